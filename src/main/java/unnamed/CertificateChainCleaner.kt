/*
 * Hands a server's certificate chain to the platform trust extensions, which check it against the
 * hostname and return the chain they trusted. Any certificate failure surfaces as a
 * peer-unverified error instead. Equality and hashing follow the identity of the trust manager.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class CertificateChainCleaner(
    val trustManager: X509TrustManager,
    val trustExtensions: X509TrustManagerExtensions
)
    : PeerCertChecker() {
    @Throws(SSLPeerUnverifiedException::class)
    override fun cleanCertChain(hostname: String, chain: List<Certificate>): List<Certificate> {
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        try {
            var cleanedChain : List<Certificate> = trustExtensions.checkServerTrusted(certificates,
                "RSA",
                hostname)
            return cleanedChain
        } catch (e: CertificateException) {
            // Keeps the certificate failure as the cause, so callers get the declared exception
            // type.
            throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
        }
    }

    /**
     * Compares the trust manager by reference, to match the identity hash code below.
     */
    override fun equals(other: Any?): Boolean {
        return other is CertificateChainCleaner && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
