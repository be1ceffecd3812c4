package unnamed

// Holds either a function to call with button events or a payload handed to event listeners.
class FaceCheckTypeSelectionSnippetBottomSheetDialogFragment(@JvmField val target : Any?) : ZRenderFactory.ButtonEventListener, EventCallback2 {
    /**
     * Each entry point needs a different target: a function here, an EventPayload in invoke; the
     * wrong type throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onButtonEvent(data : Any?) {
        (target as (Any?) -> Any?).invoke(data)
    }

    override fun invoke(data : Any?) {
        (data as EventSource.Listener).onPayload(target as EventPayload)
    }
}
