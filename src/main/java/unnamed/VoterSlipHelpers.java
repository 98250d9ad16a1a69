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
}
