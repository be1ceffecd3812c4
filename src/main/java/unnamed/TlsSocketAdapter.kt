package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol as ApplicationProtocol

/**
 * Configures and queries TLS options on an [SSLSocket].
 */
interface TlsSocketAdapter {
    /**
     * Per-connection setup.
     * @param sslSocket the socket to set up
     * @param hostname the socket's address hostname; may be null.
     * @param protocols the protocols to offer on the socket.
     */
    fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<ApplicationProtocol>)

    /**
     * Returns the negotiated protocol, or null if no protocol was negotiated.
     */
    fun getSelectedProtocol(socket: SSLSocket): String?

    val supportsTls: Boolean

    /**
     * Answers for one particular socket. supportsTls takes no socket, so it cannot depend on one.
     */
    fun isSupported(sslSocket: SSLSocket): Boolean
}
