/*
 * Adapts TLS sockets backed by Conscrypt. The factory accepts a socket only when Conscrypt is
 * available and the socket belongs to it. The adapter then enables session tickets and offers
 * application protocol names when configuring, and later reads back the negotiated protocol.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : TlsSocketAdapter {
  override fun isSupported(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)

  override fun supportsTls(): Boolean {
    return ConscryptConfig.isAvailable
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // Sockets from another provider return null, so Conscrypt is never called on them.
    if (!isSupported(sslSocket)) return null
    return Conscrypt.getApplicationProtocol(sslSocket)
  }

  override fun configureSocket(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    // Non-Conscrypt sockets are left untouched; for the others, the protocol list is converted to
    // names and offered in the given order.
    if (!isSupported(sslSocket)) return

    Conscrypt.setUseSessionTickets(sslSocket, true)
    Conscrypt.setApplicationProtocols(sslSocket, TlsPlatform.protocolNames(protocols).toTypedArray())
  }

  companion object {
    val FACTORY =
      object : SocketAdapterProvider.Factory {
        override fun matchesSocket(sslSocket: SSLSocket) =
          ConscryptConfig.isAvailable && Conscrypt.isConscrypt(sslSocket)

        // Each matched socket gets a new adapter, and the adapter keeps no state.
        override fun createSocketAdapter(sslSocket: SSLSocket): TlsSocketAdapter {
          return ConscryptSocketAdapter()
        }
      }
  }
}
