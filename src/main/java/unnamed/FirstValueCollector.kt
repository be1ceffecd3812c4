package unnamed

/**
 * Throwing ends collection after one value, and the exception carries this collector.
 */
public class FirstValueCollector(public val resultHolder: ValueHolder) : SuspendingConsumer<Any?> {
    // Stores the first emitted value and aborts the flow.
    public override suspend fun emit(value: Any?) {
        resultHolder.value = value;
        throw FlowAbortException(this);
    }
}
