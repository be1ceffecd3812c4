package unnamed

import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Resolves host names to addresses.
 */
interface DnsResolver {
    /**
     * Given a host name, resolves the host.
     * @param host the host to resolve
     * @return a list of addresses for the host
     * @throws UnknownHostException when the host cannot be resolved
     */
    @Throws(UnknownHostException::class)
    fun resolveAll(host: String): List<InetAddress>

    /**
     * One instance shared by every user of DEFAULT_RESOLVER, created when the companion first
     * loads.
     */
    companion object {
        /**
         * Default implementation
         */
        val DEFAULT_RESOLVER: RoomDnsHelper = RoomDnsHelper()
    }
}
