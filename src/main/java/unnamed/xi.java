/*
 * Rebuilds a server certificate chain from the leaf upward, pairing each certificate with one that
 * signed it until a certificate supplied by trustRootIndex ends the path. clean works on a copy of
 * the given chain, so certificates outside that path are dropped. Equality and hashing depend only
 * on trustRootIndex.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class xi extends CertificateCleaner {
    public final CertificateMapper trustRootIndex;

    public xi(CertificateMapper trustRootIndex) {
        trustRootIndex.getClass();
        this.trustRootIndex = trustRootIndex;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof xi)) {
            return false;
        }
        if (CommonUtils.areEqual(((xi) obj).trustRootIndex, this.trustRootIndex)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }

    @Override
    public final List clean(String hostname, List chain) {
        try {
            chain.getClass();
            hostname.getClass();
            // The queue holds the unused certificates; result starts with the first one, the leaf,
            // and only grows at its end.
            ArrayDeque queue = new ArrayDeque(chain);
            ArrayList result = new ArrayList();
            Object first = queue.removeFirst();
            first.getClass();
            result.add(first);
            boolean foundTrustedCertificate = false;
            // Follows at most 9 signers before giving up.
            nextSigner:
            for (int i = 0; i < 9; i++) {
                // Example: take chain [leaf, intermediate] with the root known to trustRootIndex.
                // Pass one finds no trusted match for leaf and appends intermediate. Pass two maps
                // intermediate to root, appends root, and returns all three once root verifies its
                // own signature.
                Object last = result.get(result.size() - 1);
                last.getClass();
                X509Certificate toVerify = (X509Certificate) last;
                X509Certificate trustedCertificate = this.trustRootIndex.map(toVerify);
                if (trustedCertificate != null) {
                    // A lone leaf that is itself the trusted certificate is not added a second
                    // time.
                    if (result.size() > 1 || !toVerify.equals(trustedCertificate)) {
                        result.add(trustedCertificate);
                    }
                    // Only a self-signed trusted certificate that verifies ends the walk here;
                    // otherwise the walk goes on.
                    if (CommonUtils.areEqual(trustedCertificate.getIssuerDN(), trustedCertificate.getSubjectDN())) {
                        try {
                            trustedCertificate.verify(trustedCertificate.getPublicKey());
                            return result;
                        } catch (GeneralSecurityException e) {
                        }
                    }
                    foundTrustedCertificate = true;
                } else {
                    Iterator it = queue.iterator();
                    it.getClass();
                    while (it.hasNext()) {
                        Object next = it.next();
                        next.getClass();
                        X509Certificate signingCertificate = (X509Certificate) next;
                        // A signer needs a subject equal to toVerify's issuer and a key that
                        // verifies toVerify; a failed verify only skips that candidate.
                        if (CommonUtils.areEqual(toVerify.getIssuerDN(), signingCertificate.getSubjectDN())) {
                            try {
                                toVerify.verify(signingCertificate.getPublicKey());
                            } catch (GeneralSecurityException e) {
                                continue;
                            }
                            // Removing the signer stops a later pass from reusing it.
                            it.remove();
                            result.add(signingCertificate);
                            continue nextSigner;
                        }
                    }
                    // With no signer left, a chain that already reached a trusted certificate is
                    // returned, and any other chain fails.
                    if (foundTrustedCertificate) {
                        return result;
                    }
                    throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                }
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
        } catch (Throwable thrown) {
            // Every failure, including the checked SSLPeerUnverifiedException, leaves through
            // sneakyThrow, so clean needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
