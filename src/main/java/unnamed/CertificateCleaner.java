package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Start and Arrangement.Top, as a readable file names them. */
public final class CertificateCleaner {
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

    private CertificateCleaner() {
    }
}
