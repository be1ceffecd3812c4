/*
 * A SocketPlatform that hands its work to an adapter its factory creates on demand. The first
 * getSelectedProtocol or configureSocket call with a socket the factory matches creates the
 * delegate under this object's lock. That delegate is then reused for every later socket. Until it
 * exists, both calls do nothing and return null or Unit.
 */
package unnamed

import javax.net.ssl.SSLSocket

class DelegatingSocketProvider(val adapterFactory: SocketAdapterFactory) : SocketPlatform {

  var delegate: SocketPlatform? = null

  override fun isSupported(sslSocket: SSLSocket): Boolean {
    return adapterFactory.matchesSocket(sslSocket)
  }
  override fun supportsTls(): Boolean = true

  interface SocketAdapterFactory {

    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun createSocketAdapter(sslSocket: SSLSocket): SocketPlatform
  }


  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return synchronized(this) {
      if (delegate == null && adapterFactory.matchesSocket(sslSocket)) {
        delegate = adapterFactory.createSocketAdapter(sslSocket)
      }
      delegate
    }?.getSelectedProtocol(sslSocket)
  }

  override fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    return synchronized(this) {
      if (delegate == null && adapterFactory.matchesSocket(sslSocket)) {
        delegate = adapterFactory.createSocketAdapter(sslSocket)
      }
      delegate
    }?.configureSocket(sslSocket, hostname, protocols) ?: Unit
  }
}
