package unnamed;

/** clip(modifier, shape), as a readable file names it (see lx0.k). */
public final class CertificateChainCleaner {
    private CertificateChainCleaner() {
    }

    public static ModifierRef clip(Object modifier, Object shape) {
        return lx0.k(modifier, shape);
    }
}
