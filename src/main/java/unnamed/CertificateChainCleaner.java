package unnamed;

/** clip(modifier, shape), as a readable file names it (see Clipping). */
public final class CertificateChainCleaner extends Clipping {
    private CertificateChainCleaner() {
    }
}
