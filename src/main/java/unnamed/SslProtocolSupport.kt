/*
 * Configures and queries ALPN on SSL sockets through Android's SSLSockets API. It reports itself
 * usable only on Android at API 29 or higher. The configuration step prepares the socket, sets the
 * application protocol names and writes the parameters back. The query step returns the negotiated
 * protocol, or null.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
class SslProtocolSupport : TlsSocketAdapter {
    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun supportsTls(): Boolean {
        return PlatformBase.isAndroid() && Build.VERSION.SDK_INT >= 29
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return try {
            val alpnProtocol = sslSocket.applicationProtocol
            // A null or empty protocol means none was negotiated, and both are returned as null.
            if (alpnProtocol === null || alpnProtocol == "") null else alpnProtocol
        } catch (e: UnsupportedOperationException) {
            null
        }
    }

    @SuppressLint("NewApi")
    override fun configureSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SslSocketHelper.prepare(sslSocket)
            // The parameters apply to the socket only once they are written back with
            // setSSLParameters below.
            val sslParameters = sslSocket.getSSLParameters()

            val protocolNames = PlatformBase.protocolNames(protocols)
            sslParameters.setApplicationProtocols(protocolNames.toTypedArray())

            sslSocket.setSSLParameters(sslParameters)
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from the socket calls is rethrown as an IOException,
            // with the original exception as its cause.
            throw IOException("Android internal error", e)
        }
    }
}
