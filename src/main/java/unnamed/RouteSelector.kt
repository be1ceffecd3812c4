package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Selects routes to connect to an origin server.
 */
class RouteSelector(
    val address: Address,
    val routeDatabase: RouteRegistry,
    call: HttpCall,
    val fastFallback: Boolean,
    val eventListener: EventListener
) {
    val call: Call = call

    /* State for negotiating the next proxy to use. */
    var proxies: List<Proxy> = emptyList()
    /**
     * Index of the next untried proxy in proxies.
     */
    var nextProxyIndex = 0

    /* State for negotiating the next socket address to use. */
    var socketAddresses = emptyList<InetSocketAddress>()

    /* State for negotiating failed routes */
    val postponedRoutes = ArrayList<Route>()

    /** A list of routes together with the index of the next one to use. */
    class RouteSelection(routes: ArrayList<Route>) {
        val routes: List<Route> = routes
        var nextRouteIndex = 0
    }

    /** Prepares the proxy servers to try. */
    init {
        val url = address.url
        val proxy = address.proxy
        // An explicit proxy wins. Otherwise the proxy selector is asked, and a URI without a host,
        // or a null or empty selection, falls back to NO_PROXY.
        proxies =
            if (proxy != null) {
                listOf(proxy)
            } else {
                val uri = url.toUri()
                if (uri.host == null) {
                    immutableListOf(Proxy.NO_PROXY)
                } else {
                    val selected = address.proxySelector.select(uri)
                    if (selected == null || selected.isEmpty()) {
                        immutableListOf(Proxy.NO_PROXY)
                    } else {
                        selected.toImmutableList()
                    }
                }
            }
        nextProxyIndex = 0
    }

    operator fun hasNext(): Boolean {
        // Routes remain while proxies are untried or postponed routes are left.
        return nextProxyIndex < proxies.size || postponedRoutes.isNotEmpty()
    }
}
