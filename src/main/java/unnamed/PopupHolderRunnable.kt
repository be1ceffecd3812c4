package unnamed

/**
 * Posted by HighlightPopupManager when it shows a highlight popup. Type 0 dismisses the popup that
 * the holder keeps.
 */
class PopupHolderRunnable(private val type: Int, private val target: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as PopupWindowHolder).popupWindow?.dismiss()
        }
    }
}
