/*
 * Function object whose every call returns the holder's current getName() result.
 */
package unnamed

class HostInvoker(val host: V3ImageTextVideoHolder) : () -> Any? {
    override fun invoke(): Any? = host.getName()
}
