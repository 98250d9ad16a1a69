/*
 * Wraps an OkHttp HttpUrl. When the object is constructed it copies the https check, the encoded
 * user name and password, the fragment (null when there is none) and the string form into final
 * fields. Path and query are read from the wrapped url on each call, and newBuilder gives
 * UrlBuilder a fresh OkHttp builder.
 */
package unnamed;

/** OkHttp's HttpUrl under the name ShareUrlBuilder gives it, with the parts it checks. */
public final class WebUrl {
    public final okhttp3.HttpUrl httpUrl;
    public final boolean isHttps;
    public final String encodedUsername;
    public final String encodedPassword;
    public final String fragment;
    public final String url;

    public WebUrl(okhttp3.HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        this.isHttps = httpUrl.isHttps();
        this.encodedUsername = httpUrl.encodedUsername();
        this.encodedPassword = httpUrl.encodedPassword();
        this.fragment = httpUrl.fragment();
        this.url = httpUrl.toString();
    }

    public String encodedPath() {
        return httpUrl.encodedPath();
    }

    public String encodedQuery() {
        return httpUrl.encodedQuery();
    }

    public UrlBuilder newBuilder() {
        return new UrlBuilder(httpUrl.newBuilder());
    }
}
