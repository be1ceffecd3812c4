/*
 * Forwards each emitted constraints state, paired with the stored work spec, to the listener.
 */
package unnamed

class ConstraintsCollector(val listener: EventCallback, val spec: WorkSpec) :
    SuspendingConsumer {
    override suspend fun emit(value: ConstraintsState) {
        listener.handleEvent(spec, value)
    }
}
