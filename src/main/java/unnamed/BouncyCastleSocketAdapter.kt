/*
 * Plugs Bouncy Castle TLS sockets into a deferred socket-adapter scheme. The factory accepts a
 * socket only when Bouncy Castle support is available and the socket is a BCSSLSocket, and then
 * builds an adapter. That adapter sets the application protocols on the socket and later reads
 * back the negotiated one.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

  class BouncyCastleSocketAdapter : TlsSocketAdapter {


    companion object    {

        @JvmField
        val factory: DeferredTlsSocketAdapter.SocketAdapterFactory = object : DeferredTlsSocketAdapter.SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                val enabled = BouncyCastleSupport.getEnabled()
                return BouncyCastleSupport.Companion.isAvailable() && sslSocket is BCSSLSocket
            }

            override fun createSocketAdapter(sslSocket: SSLSocket): TlsSocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun supportsTls(): Boolean {
        val enabled = BouncyCastleSupport.getEnabled()
        return BouncyCastleSupport.getEnabled()
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val sSLParameters = (sslSocket as BCSSLSocket).applicationProtocol
        // A null or empty negotiated protocol is reported as null.
        return if (sSLParameters != null && sSLParameters != "" ) sSLParameters else null
    }

    override fun configureSocket(sslSocket: SSLSocket, str: String?, list: List<x05>) {
        // Other socket types are left untouched.
        if (isSupported(sslSocket)) {
            val bCSSLSocket = sslSocket as BCSSLSocket
            val sSLParameters = bCSSLSocket.parameters
            sSLParameters.applicationProtocols = PlatformBase.protocolNames(list).toTypedArray()
            // The changed parameters are written back so the socket uses the new protocol list.
            bCSSLSocket.parameters = sSLParameters
        }
    }
}
