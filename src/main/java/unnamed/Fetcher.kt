package unnamed

import java.io.IOException

/**
 * Each call fetches through the given chain. I/O failures propagate as IOException.
 */
interface Fetcher {
    @Throws(IOException::class)
    fun fetch(chain: InterceptorChain): HttpResponse
}
