/*
 * Defines a CancellationException subtype that carries a message and one extra value.
 */
package unnamed

import java.util.concurrent.CancellationException

class TimeoutCancellationException(message: String, @JvmField @Transient val a: fe3?) : CancellationException(message)
