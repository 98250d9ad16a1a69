package unnamed;

import java.time.ZoneId;
import java.util.regex.Pattern;

public abstract class ShareUrlBuilder {
   public static final ZoneId zone = ZoneId.of("Asia/Kolkata");

   /** The practice page a link opens (buildEvmUrl), as EvmSectionContent names it. */
   public static String openUrl(String hash) {
      return buildEvmUrl(hash);
   }

   /** The link's share page (buildShareUrl), as EvmSectionContent names it. */
   public static String shareUrl(String hash, long version) {
      return buildShareUrl(hash, version);
   }

   /**
    * Returns the portal URL "/evm/<hash>" for exactly 64 lowercase hex digits, otherwise null.
    * Uppercase hex is rejected, not lowercased.
    */
   public static final String buildEvmUrl(String hash) {
      Pattern pattern = Pattern.compile("^[a-f0-9]{64}$");
      if (!pattern.matcher(hash).matches()) {
         return null;
      } else {
         WebUrl base = null;

         try {
            UrlBuilder parser = new UrlBuilder();
            parser.parse((WebUrl)null, ApiRouteBuilder.portalBase());
            base = parser.build();
         } catch (IllegalArgumentException e) {
            // an unparsable base URL leaves the result null
         }

         // The base (the server's origin, from the app's server setting) must have no credentials,
         // query or fragment and a root path, so the hash sits directly under "/evm".
         if (base != null
            && base.encodedUsername.length() <= 0
            && base.encodedPassword.length() <= 0
            && base.encodedPath().equals("/")
            && base.encodedQuery() == null
            && base.fragment == null) {
            UrlBuilder builder = base.newBuilder();
            builder.pushSegment("evm", 0, 3, false, false);
            builder.pushSegment(hash, 0, hash.length(), false, false);
            return builder.build().url;
         } else {
            return null;
         }
      }
   }

   /**
    * Returns null for a bad hash, for a version outside 1..9007199254740991, or for a base URL
    * that fails the checks below.
    */
   public static final String buildShareUrl(String hash, long version) {
      Pattern pattern = Pattern.compile("^[a-f0-9]{64}$");
      // the version must stay below 2^53
      if (pattern.matcher(hash).matches() && 1L <= version && version < 9007199254740992L) {
         WebUrl base = null;

         try {
            UrlBuilder parser = new UrlBuilder();
            parser.parse((WebUrl)null, ApiRouteBuilder.apiBase());
            base = parser.build();
         } catch (IllegalArgumentException e) {
            // an unparsable base URL leaves the result null
         }

         if (base != null
            && base.encodedUsername.length() <= 0
            && base.encodedPassword.length() <= 0
            && base.encodedQuery() == null
            && base.fragment == null) {
            UrlBuilder builder = base.newBuilder();
            String path = StringUtils.trimEnd(base.encodedPath(), '/');
            if (path.length() == 0) {
               path = "/";
            }

            if (path.startsWith("/")) {
               builder.resolvePath(0, path.length(), path);
               builder.addPathSegments("evm/share");
               builder.pushSegment(hash, 0, hash.length(), false, false);
               builder.addQueryParameter("v", String.valueOf(version));
               return builder.build().url;
            }
            ApiError.argumentError("unexpected encodedPath: ".concat(path));
         }
      }
      return null;
   }
}
