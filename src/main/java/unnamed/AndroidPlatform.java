/*
 * Android-specific platform layer for TLS sockets. The constructor builds a prioritized list of
 * socket adapters and keeps only those that report support. configureTls and selectProtocol each
 * walk that list and hand the socket to the first adapter that matches it. Certificate chain
 * cleaning prefers the Android X509TrustManagerExtensions and falls back to a trust-root index,
 * and cleartext checks go to the system NetworkSecurityPolicy.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends Platform {
    /**
     * True only on Android at API 29 or higher, the same condition the constructor uses for the
     * platform adapter.
     */
    public static final boolean isAndroidNPlus = OtpChannelParser.isAndroid() && Build.VERSION.SDK_INT >= 29;
    public final ArrayList providers;

    public AndroidPlatform() {
        PlatformSocketAdapter platformAdapter = null;
        // Below API 29 the first slot stays null and no platform adapter is created.
        if (OtpChannelParser.isAndroid() && Build.VERSION.SDK_INT >= 29) {
            platformAdapter = new PlatformSocketAdapter();
        }
        DeferredSocketAdapter standardAdapter = new DeferredSocketAdapter(AdapterFactories.STANDARD);
        DeferredSocketAdapter alternateAdapter = new DeferredSocketAdapter(AlternateAdapterFactory.INSTANCE);
        DeferredSocketAdapter fallbackAdapter = new DeferredSocketAdapter(FallbackAdapterFactory.INSTANCE);
        SocketAdapter[] elements = new SocketAdapter[4];
        elements[0] = platformAdapter;
        elements[1] = standardAdapter;
        elements[2] = alternateAdapter;
        elements[3] = fallbackAdapter;
        // List order sets priority: platform, standard, alternate, fallback.
        ArrayList listOf = UiHelpers.arrayListOf(elements);
        // Keep only the adapters usable on this device.
        ArrayList filtered = new ArrayList();
        Iterator it = listOf.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((SocketAdapter) next).isSupported()) {
                filtered.add(next);
            }
        }
        this.providers = filtered;
    }

    @Override
    public final CertificateChainCleaner buildTrustManager(X509TrustManager trustManager) {
        AndroidCertificateChainCleaner androidCleaner;
        X509TrustManagerExtensions x509TrustManagerExtensions;
        try {
            // X509TrustManagerExtensions rejects unsupported trust managers with
            // IllegalArgumentException; that case falls through to the basic cleaner.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            androidCleaner = new AndroidCertificateChainCleaner(trustManager, x509TrustManagerExtensions);
        } else {
            androidCleaner = null;
        }
        // Uses the Android cleaner when available, otherwise a BasicCertificateChainCleaner over
        // the trust manager's root index.
        return androidCleaner != null ? androidCleaner : new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager));
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        Object obj;
        // First-match search: the earliest adapter whose matchesSocket accepts the socket wins.
        Iterator it = this.providers.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((SocketAdapter) obj).matchesSocket(sslSocket)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        SocketAdapter adapter = (SocketAdapter) obj;
        // With no matching adapter the socket is left unconfigured and no error is raised.
        if (adapter != null) {
            adapter.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket socket) throws NoSuchMethodException {
        Object obj;
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (((SocketAdapter) obj).matchesSocket(socket)) {
                    break;
                }
            }
        }
        SocketAdapter adapter = (SocketAdapter) obj;
        if (adapter != null) {
            return adapter.getSelectedProtocol(socket);
        }
        // No matching adapter means no negotiated protocol is reported.
        return null;
    }

    @Override
    public final boolean isCleartextPermitted(String hostname) {
        // Fails with NullPointerException for a null hostname before querying the per-host policy.
        hostname.getClass();
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
