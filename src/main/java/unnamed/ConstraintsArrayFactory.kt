/*
 * Supplies a fresh array of nulls, sized to the number of flows, on each call.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ConstraintsArrayFactory(val flows: Array<SuspendFlow<ConstraintsState>>) :
    Lambda<Array<ConstraintsState?>>(0), () -> Array<ConstraintsState?> {
    override fun invoke(): Array<ConstraintsState?> = arrayOfNulls(flows.size)
}
