/*
 * Rebuilds each request before passing it down the chain. It adds the headers registered for TAG
 * and asks for br or gzip encoding unless the logger is buffering. It can redirect gateway paths
 * to a fixed routing host, can strip the path segment in front of /gw/ after the edge host, and
 * stamps the saved theme. The switches are read from TagRegistry2 and UniqueHashPrefs on every
 * call, so a changed toggle applies to the next request.
 */
package unnamed

import java.io.IOException

class GatewayRoutingInterceptor(@JvmField val TAG: String) : Fetcher {

    @Throws(IOException::class)
    override fun fetch(chain: InterceptorChain): HttpResponse {
        val request: HttpRequest = chain.request()
        val builder = request.newBuilder()
        // Copies only entries whose key and string value are both non-empty.
        TagRegistry2.getParams(TAG)?.takeIf { it.isNotEmpty() }?.let { header ->
            for ((key, value) in header) {
                if (key.isNotEmpty() && value.toString().isNotEmpty()) {
                    builder.header(key, value.toString())
                }
            }
        }

        // A null logger also counts as not buffering, so encoding is requested then too.
        if (TagRegistry2.logger?.isBuffering != true) {
            builder.header("Accept-Encoding", "br, gzip")
        }

        val isRouteToGatewayOn = TagRegistry2.getInstance(TAG).isGatewayRoutingEnabled
        val path = request.url.toString()
        if (isRouteToGatewayOn) {
            // /gw/ is tested first, so a URL holding both markers takes only this branch.
            when {
                path.contains("/gw/") -> {
                    // swap the host in front of the gateway path for the development gateway
                    val host = path
                        .substringAfter("https://")
                        .substringBefore("/gw/")
                    // replace() swaps every occurrence of the host text in the whole URL.
                    builder.url(path.replace(host, "routing.internal.example"))
                    val routingContext = UniqueHashPrefs.getString("ZDEV_GATEWAY_ROUTING_CONTEXT", "")!!
                    // The context is stored as name:value. Text with no colon adds nothing, and
                    // anything after a second colon is dropped.
                    val context = routingContext.split(":")
                    if (routingContext.isNotEmpty() && context.size > 1) {
                        builder.addHeader(context[0], context[1])
                    }
                }

                path.contains("/gateway/") -> {
                    val host = path
                        .substringAfter("https://")
                        .substringBefore("/gateway/")
                    builder.url(path.replace(host, "routing.internal.example"))
                    val routingContext = UniqueHashPrefs.getString("ZDEV_GATEWAY_ROUTING_CONTEXT", "")!!
                    val context = routingContext.split(":")
                    if (routingContext.isNotEmpty() && context.size > 1) {
                        builder.addHeader(context[0], context[1])
                    }
                }
            }
        }

        // This step reads the original URL in path, so its builder.url call replaces any URL set
        // by the gateway branch above.
        val isZephyrOn = TagRegistry2.getInstance(TAG).isEdgeRoutingEnabled
        if (isZephyrOn) {
            if (path.contains("/gw/")) {
                // drop whatever lies between the edge host and the gateway path
                val pathPrefix = path
                    .substringAfter("edge.internal.example")
                    .substringBefore("/gw/")
                builder.url(path.replace(pathPrefix, ""))
            }
        }

        // Falls back to default when no theme is saved.
        val theme = UniqueHashPrefs.getString("theme", "default")!!
        builder.header("X-APP-THEME", theme)

        // Re-applies the original method and body to the rebuilt request.
        builder.method(request.method, request.body)
        return chain.proceed(builder.build())
    }
}
