/*
 * Collects a ChannelFlow by opening a channel and starting a producer coroutine that runs
 * collectTo into it. It then emits everything from that producer into the collector, all inside
 * coroutineScope so the producer is a child of this collection.
 */
package unnamed

private suspend fun <T> ChannelFlow<T>.collectChannelFlow(collector: FlowCollector<T>) {
    coroutineScope {
        // Capacity -3 is produced with the default buffered capacity -2.
        val capacity = if(this@collectChannelFlow.capacity == -3) -2 else this@collectChannelFlow.capacity
        val produce = createChannel<T>(capacity, onBufferOverflow)
        val producer = ChannelProducer(newCoroutineContext(this@collectChannelFlow.context), produce)
        producer.start(3, producer) { this@collectChannelFlow.collectTo(it) }
        emitAllFromChannel(collector, producer, true)
    }
}
