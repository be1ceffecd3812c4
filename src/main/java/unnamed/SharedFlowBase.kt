/*
 * Tracks a shared flow's slots and subscribers. release runs under the object's lock: it lowers
 * the count, sets index back to 0 when the count reaches zero, then frees the slot.
 */
package unnamed

public abstract class SharedFlowBase<S : Matcher2<*>> {
    @JvmField
    public var slots: Array<S?>? = null
    @JvmField
    public var subscriptionCount: Int = 0 // number of subscribers
    @JvmField
    public var index: Int = 0

    public fun release(x: SuspendSlot) {
        synchronized(this) {
            if (--subscriptionCount == 0) index = 0
            x.release(this as SlotToken)
        }
    }
}
