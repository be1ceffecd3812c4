/*
 * Adapts the platform layer to Android, with each choice decided by the running API level or by
 * what a socket supports. Certificate chain cleaning uses X509TrustManagerExtensions when the
 * trust manager accepts it. Socket setup and selected-protocol lookups go to the first provider in
 * protocolProviders that supports the socket. On API 30+ leak tracking uses the platform
 * CloseGuard, and cleartext checks are answered by NetworkSecurityPolicy.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import android.util.CloseGuard
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidPlatform : PlatformBase() {
    /**
     * Order is priority: the SDK 29 provider is included only when isSdk29Plus, then the
     * delegating providers in this order, and any whose supportsTls() is false are dropped.
     */
    val protocolProviders = listOfNotNull(
        if (isSdk29Plus) SslProtocolSupport() else null,
        DelegatingSocketProvider(DefaultSocketAdapter.FACTORY),
        DelegatingSocketProvider(ConscryptSocketAdapter.FACTORY),
        DelegatingSocketProvider(BouncyCastleSocketAdapter.factory),
    ).filter { it.supportsTls() }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): PeerCertChecker {
        // Use the Android-specific extension to clean the ceritifcate chain, if possible.
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (ignored: IllegalArgumentException) {
            null
        }
        val chainCleaner = if (extensions != null) CertificateChainCleaner(trustManager, extensions) else null
        // Also falls back to the base implementation when the extensions constructor rejected the
        // trust manager with IllegalArgumentException.
        return chainCleaner ?: super.buildCertificateChainCleaner(trustManager)
    }

    override fun configureSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // When no provider supports this socket, nothing is configured and no error is raised.
        protocolProviders.firstOrNull { it.isSupported(sslSocket) }
            ?.configureSocket(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Returns null when no provider supports the socket.
        return protocolProviders.firstOrNull { it.isSupported(sslSocket) }?.getSelectedProtocol(sslSocket)
    }

    override fun createCloseGuard(): Any? {
        return if (Build.VERSION.SDK_INT >= 30) {
            // On API 30+ prepare() runs before the guard is created, and the new guard is
            // registered before it is returned to the caller.
            CloseGuardApi.prepare()
            val closeGuard = CloseGuardFactory.create()
            CloseGuardRegistry.register(closeGuard)
            closeGuard
        } else {
            super.createCloseGuard()
        }
    }

    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    override fun logCloseGuardLeak(closer: Any?, message: String) {
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30+ the closer must be the CloseGuard from createCloseGuard, otherwise the
            // cast throws ClassCastException.
            closer as CloseGuard

            closer.warnIfOpen()
        } else {
            super.logCloseGuardLeak(closer, message)
        }
    }

    companion object {
        /**
         * Evaluated once, when the companion is first used, and true only on Android at API 29 or
         * higher.
         */
        val isSdk29Plus = isAndroid && Build.VERSION.SDK_INT >= 29
    }
}
