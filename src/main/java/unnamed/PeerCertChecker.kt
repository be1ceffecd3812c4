/*
 * Contract for cleaning a host's peer certificate chain, possibly rejecting it.
 */
package unnamed

import javax.net.ssl.SSLPeerUnverifiedException

abstract class PeerCertChecker {
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun cleanCertChain(hostname: String, chain: List<Any?>): List<Any?>
}
