/*
 * Each collect call builds a fresh SelfieFlowState and a StateCollector around it, then collects
 * upstream into that collector.
 */
package unnamed

class FlowTransformer(private val upstream: SlotToken, private val collector: StateMatchCheck) :
    SuspendFlow {

    override suspend fun collect(collector: SuspendingConsumer) {
        val sharedFlow = SelfieFlowState()
        val flowCollector = StateCollector(sharedFlow, collector, this.collector)
        upstream.collect(flowCollector)
    }

}
