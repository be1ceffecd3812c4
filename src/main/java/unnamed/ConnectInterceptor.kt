/*
 * Builds the exchange for a call on its already assigned connection and continues the interceptor
 * chain with it. Under the call's lock it checks that the call is not released and that no request
 * or response body is open. It then picks an HTTP/2 codec when the connection has an HTTP/2
 * session; otherwise it uses an HTTP/1 codec after setting read timeouts on the socket and source
 * and a write timeout on the sink. It records the exchange on the call, marks both bodies open,
 * and proceeds with a copy of the chain that carries the exchange.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Opens a connection for the call and proceeds with the chain.
 */
object ConnectInterceptor : Fetcher {
    @Throws(IOException::class)
    override fun fetch(requestData: RealInterceptorChain): HttpResponse {
        val inputRequest = requestData.httpRequest
        val call = requestData.call
        synchronized(call) {
            check(!call.released) { "released" }
            check(!call.requestBodyOpen == true)
            check(!call.responseBodyOpen == true)
        }

        // Throws NullPointerException if no connection was assigned to the call before this
        // interceptor runs.
        val connectionPair = call.connectionPair!!

        val connectionModel = connectionPair.primaryModel
        val client = call.client
        val transport = connectionModel.socket!!
        val source = connectionModel.source!!
        val sink = connectionModel.sink!!
        val httpCodec = connectionModel.http2Connection
        val exchangeCodec = if (httpCodec != null) {
            Http2ExchangeCodec(client, connectionModel, requestData, httpCodec)
        } else {
            transport.soTimeout = requestData.readTimeoutMillis
            source.timeout().timeout(requestData.readTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            sink.timeout()
                .timeout(requestData.writeTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            Http1ExchangeCodec(client, connectionModel, source, sink)
        }
        val exchange = DataHolder2(
            call = call,
            eventListener = call.eventListener,
            connectionPair = connectionPair,
            exchangeCodec = exchangeCodec
        )
        call.interceptorScopedExchange = exchange
        call.exchange = exchange
        synchronized(call) {
            call.responseBodyOpen = true
            call.requestBodyOpen = true
        }

        if (call.canceled) throw IOException("Canceled")
        return requestData.copy(exchange = exchange).proceed(inputRequest)
    }
}
