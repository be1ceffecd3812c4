package unnamed

/**
 * Shows a built tooltip once its root view has been laid out.
 */
class ShowTooltipRunnable(private val tooltip: NitroTooltip) : Runnable {
    override fun run() {
        tooltip.show()
    }
}
