package unnamed

/**
 * Notifies the adapter of each payload, records the last completely visible position
 * and reports it to the lambdas.
 */
class VisibleItemsDispatchRunnable(
    completeVisiblePayloadMap: LinkedHashMap<Int, CompletelyVisiblePayload>,
    val visibleItemLambda: (Int) -> Unit,
    val completelyVisibleItemPosition: IntHolder,
    val onCompleted: ((Boolean) -> Unit)?,
    val adapter: LoadMoreAdapter
) : Runnable {
    val completeVisiblePayloadMap: Map<Int, CompletelyVisiblePayload> = completeVisiblePayloadMap

    override fun run() {
        // Entries are handled in map order, so the last visible entry decides the recorded
        // position.
        for ((key, value) in completeVisiblePayloadMap) {
            adapter.notifyItemChanged(key, value)
            if (value.visible) {
                completelyVisibleItemPosition.value = key
            }
        }
        visibleItemLambda.invoke(completelyVisibleItemPosition.value)
        // Passes true when the held position is -1, meaning no visible entry set it and it held -1
        // before.
        onCompleted?.invoke(completelyVisibleItemPosition.value == -1)
    }
}
