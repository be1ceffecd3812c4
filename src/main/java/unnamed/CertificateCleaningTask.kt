/*
 * Returns the peer chain for the hostname, cleaned by the owner's peerCertChecker when one is set
 * and unchanged otherwise.
 */
package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CertificateCleaningTask(
    private val cleanerOwner: CertificateCleanerOwner,
    private val certificates:List<Certificate>,
    private val hostname: String,
) :  Function0<List<X509Certificate>> {
    override fun invoke(): List<X509Certificate> {
        val certChainCleaner = cleanerOwner.peerCertChecker
        // Every entry is cast to X509Certificate, so any other certificate type throws
        // ClassCastException.
        return (certChainCleaner?.cleanCertChain(hostname, certificates) ?: certificates).map { it as X509Certificate }
    }
}
