/*
 * Extends fe3 with a CancellationException that implementers expose as cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

interface JobCancellationProvider : fe3 {
    val cancellation: CancellationException
}
