/*
 * Wraps an OkHttp HttpUrl.Builder. The package constructor or parse gives it a builder, the path
 * and query methods change it, and build makes a WebUrl. On an instance from the public
 * constructor, parse must come first, since nothing else sets builder.
 */
package unnamed;

/** OkHttp's HttpUrl.Builder under the name ShareUrlBuilder gives it (see WebUrl). */
public final class UrlBuilder {
    private okhttp3.HttpUrl.Builder builder;

    public UrlBuilder() {
    }

    UrlBuilder(okhttp3.HttpUrl.Builder builder) {
        this.builder = builder;
    }

    /** Takes input as an absolute URL (base is not used); IllegalArgumentException when it is none. */
    public void parse(WebUrl base, String input) {
        builder = okhttp3.HttpUrl.get(input).newBuilder();
    }

    public WebUrl build() {
        return new WebUrl(builder.build());
    }

    /** Appends input[pos, limit) as one path segment. */
    public void pushSegment(String input, int pos, int limit, boolean addTrailingSlash, boolean alreadyEncoded) {
        // limit is exclusive: input "a/bc" with pos 2 and limit 4 gives the segment "bc".
        String segment = input.substring(pos, limit);
        // An encoded segment keeps its percent escapes as they are; otherwise addPathSegment
        // encodes characters such as "/" and space.
        if (alreadyEncoded) {
            builder.addEncodedPathSegment(segment);
        } else {
            builder.addPathSegment(segment);
        }
    }

    /** Sets the path to input[pos, limit), which starts with a slash. */
    public void resolvePath(int pos, int limit, String input) {
        // Replaces the whole path, and the text is taken as already encoded.
        builder.encodedPath(input.substring(pos, limit));
    }

    /**
     * segments may hold several parts split by slashes, each added in turn; returns this for
     * chaining.
     */
    public UrlBuilder addPathSegments(String segments) {
        builder.addPathSegments(segments);
        return this;
    }

    public UrlBuilder addQueryParameter(String name, String value) {
        builder.addQueryParameter(name, value);
        return this;
    }
}
