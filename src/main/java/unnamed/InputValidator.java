/*
 * Validates a campaign profile: two short texts, an icon and a language from fixed lists, a
 * six-digit hex colour, a version inside the range of integers a double holds exactly, and two
 * optional images given as base64 data URLs. The image check goes past the URL pattern: the
 * payload must decode, re-encode to the identical text and begin with the signature bytes of the
 * declared format. isValidConfig joins the other checks with short-circuiting &&, so it stops at
 * the first failure.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class InputValidator {
    /**
     * Allowed icon names; membership is checked with exact, case-sensitive equality.
     */
    public static final List iconNames = UiHelpers.listOf(new String[]{"circle", "diamond", "star", "flower", "sun", "book", "tree", "bell", "umbrella", "cup"});
    public static final List languageCodes = UiHelpers.listOf(new String[]{"mr", "hi", "en"});

    public static final boolean isValidConfig(CampaignProfileInput profile) {
        if (isValidText(profile.title) && isValidText(profile.subtitle) && iconNames.contains(profile.icon)
                && isValidImageDataUrl(profile.secondaryImage) && isValidImageDataUrl(profile.image)) {
            // Exactly a hash and six hex digits in either case: "#1a2B3c" passes, while "#abc" and
            // "1a2b3c" fail.
            Pattern pattern = Pattern.compile("^#[0-9a-fA-F]{6}$");
            if (pattern.matcher(profile.color).matches() && languageCodes.contains(profile.language)) {
                long timestamp = profile.version;
                // must fit into the range of exactly representable integers of a double
                if (0L <= timestamp && timestamp < 9007199254740991L) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An empty string means no image and counts as valid.
     */
    public static final boolean isValidImageDataUrl(String str) {
        if (str.length() == 0) {
            return true;
        }
        // The limit applies to the whole URL in characters, before any decoding.
        if (str.length() <= 180000) {
            // Group 1 captures the format name and group 2 the base64 payload, with at most two
            // padding characters at its end.
            Pattern pattern = Pattern.compile("^data:image/(png|jpeg|webp);base64,([A-Za-z0-9+/]+={0,2})$");
            Matcher matcher = pattern.matcher(str);
            MatchResultHolder match;
            if (!matcher.matches()) {
                match = null;
            } else {
                match = new MatchResultHolder(matcher, str);
            }
            if (match != null) {
                byte[] decode;
                try {
                    Base64.Decoder decoder = Base64.getDecoder();
                    // The group list is built on first use and cached on the match, so later reads
                    // reuse it.
                    GroupList groups = (GroupList) match.groups;
                    if (groups == null) {
                        groups = new GroupList(match);
                        match.groups = groups;
                    }
                    // Malformed base64 makes the decoder throw IllegalArgumentException, which
                    // becomes false.
                    decode = decoder.decode((String) groups.get(2));
                } catch (IllegalArgumentException unused) {
                    return false;
                }
                // A payload with its padding left off still decodes, but re-encoding adds the =
                // signs back, so the comparison below fails.
                String encoded = Base64.getEncoder().encodeToString(decode);
                GroupList groups2 = (GroupList) match.groups;
                if (groups2 == null) {
                    groups2 = new GroupList(match);
                    match.groups = groups2;
                }
                // the payload must be canonical base64
                if (CoroutineUtils.areEqual(encoded, groups2.get(2))) {
                    GroupList groups3 = (GroupList) match.groups;
                    if (groups3 == null) {
                        groups3 = new GroupList(match);
                        match.groups = groups3;
                    }
                    String str2 = (String) groups3.get(1);
                    // the decoded bytes must start with the signature of the declared format
                    int hashCode = str2.hashCode();
                    // The hash comparisons only pick a branch; each branch confirms the format
                    // name with equals and checks the decoded length before reading the signature.
                    if (hashCode != 111145) {
                        if (hashCode != 3268712) {
                            Charset charset;
                            // WebP needs at least 12 bytes: ASCII RIFF at offset 0 and WEBP at
                            // offset 8; the four bytes between are not checked.
                            if (hashCode == 3645340 && str2.equals("webp") && decode.length >= 12
                                    && new String(decode, 0, 4, charset = CharsetConstants.ASCII).equals("RIFF")
                                    && new String(decode, 8, 4, charset).equals("WEBP")) {
                                return true;
                            }
                        } else if (str2.equals("jpeg") && decode.length >= 3) {
                            List prefix = ByteArrays.prefix(decode, 3);
                            // The expected values are narrowed to signed bytes, so 255 becomes -1
                            // and 216 becomes -40, matching the decoded bytes in the prefix list.
                            Iterable listOf = UiHelpers.listOf(new Integer[]{255, 216, 255});
                            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(listOf));
                            Iterator it = listOf.iterator();
                            while (it.hasNext()) {
                                arrayList.add(Byte.valueOf((byte) ((Number) it.next()).intValue()));
                            }
                            if (prefix.equals(arrayList)) {
                                return true;
                            }
                        }
                    } else if (str2.equals("png") && decode.length >= 8) {
                        List prefix2 = ByteArrays.prefix(decode, 8);
                        // Same narrowing as the JPEG case; the first eight decoded bytes must
                        // equal this list in order.
                        Iterable listOf2 = UiHelpers.listOf(new Integer[]{137, 80, 78, 71, 13, 10, 26, 10});
                        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(listOf2));
                        Iterator it2 = listOf2.iterator();
                        while (it2.hasNext()) {
                            arrayList2.add(Byte.valueOf((byte) ((Number) it2.next()).intValue()));
                        }
                        if (prefix2.equals(arrayList2)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Rejects empty text, text over 100 characters and any control character below space except
     * tab, line feed and carriage return; "a\tb" passes, while text holding char 7 fails.
     */
    public static final boolean isValidText(String str) {
        if (StringUtils.isEmpty(str) || str.length() > 100) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if ((charAt >= 0 && charAt < '\t') || (11 <= charAt && charAt < '\r')) {
                return false;
            }
            if (14 <= charAt && charAt < ' ') {
                return false;
            }
        }
        return true;
    }
}
