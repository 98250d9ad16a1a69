package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Start, Top and SpaceBetween, as the readable files name them. */
public final class CertificateCleaner {
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();

    private CertificateCleaner() {
    }
}
