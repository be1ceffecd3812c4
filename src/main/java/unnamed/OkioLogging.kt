/*
 * Holds one shared java.util.logging Logger named okio.Okio, exposed to Java as a static field.
 */
package unnamed

import java.util.logging.Logger

internal object OkioLogging {
    @JvmField
    val LOGGER: Logger = Logger.getLogger("okio.Okio")
}
