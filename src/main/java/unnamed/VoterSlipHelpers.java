package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.core.content.FileProvider;

import java.io.File;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public abstract class VoterSlipHelpers {
    /** Whether the list tools show a list's polling-station form: for a user or admin, on a list that is ready. */
    public static final boolean hasAccess(String access, CenterForm form) {
        return UiHelpers.listOf(new String[]{"user", "admin"}).contains(access) && form.status.equals("ready");
    }

    public static final void showSlipSharedTime(SessionToken sessionToken, String languageTag, Composer composer, int changed) {
        String sharedAt = sessionToken.sharedAt;
        languageTag.getClass();
        composer.startRestartGroup(-1134870029);
        int dirty = changed | (composer.changed(sessionToken) ? 4 : 2) | (composer.changed(languageTag) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String label = MapUtils.stringResource(sharedAt != null ? "slip_shared" : "slip_unshared", composer);
            boolean unshared = sharedAt == null;
            MapUtils.statusLabel(label, unshared, composer, 0, 0);
            if (sharedAt == null) {
                composer.startReplaceGroup(1069720217);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1069720218);
                Object formatted;
                try {
                    formatted = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).withLocale(Locale.forLanguageTag(languageTag))
                            .withZone(ZoneId.systemDefault()).format(Instant.parse(sharedAt));
                } catch (Throwable e) {
                    formatted = new FailureResult(e);
                }
                // Falls back to the raw timestamp when it cannot be formatted.
                TextComponents.text((String) (!(formatted instanceof FailureResult) ? formatted : sharedAt), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(TypographyLocals.LOCAL)).bodyStyle, composer, 0, 0, 65534);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlipContentLambda(sessionToken, languageTag, changed));
        }
    }
}
