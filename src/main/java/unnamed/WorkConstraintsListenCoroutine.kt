package unnamed

internal suspend fun WorkConstraintsListenCoroutine(
    tracker: WorkConstraintsTracker,
    spec: WorkSpec,
    listener: EventCallback
) {
    // Only controllers that constrain this spec contribute a flow.
    val constraintFlows: List<DataFlow> = tracker.controllers
        .filter { controller -> controller.isConstrained(spec) }
        .map { controller -> BlockDataFlow(ConstraintTrackingCoroutine(controller, null)) }
    val combinedFlow = CombinedConstraintsFlow(constraintFlows.toList().toTypedArray())
    var combinedState: DataFlow = combinedFlow
    // Wrap in a distinct flow unless it already is a state flow or a distinct flow with the default selectors
    if (combinedState !is StateDataFlow) {
        val distinctFlow = combinedState as? DistinctDataFlow
        if (distinctFlow == null ||
            distinctFlow.keySelector !== DistinctDefaults.defaultKeySelector ||
            distinctFlow.areEquivalent !== DistinctDefaults.defaultAreEquivalent
        ) {
            combinedState = DistinctDataFlow(combinedFlow)
        }
    }
    val collector = ConstraintsCollector(listener, spec)
    // Suspends for as long as collection runs. It returns only when the flow completes or the
    // coroutine is cancelled.
    combinedState.collect(collector)
}
