package unnamed

/** One auto-scroll step of a pager, posted on each tick of its timer. */
class AutoScrollRunnable(private val controller: ViewPagerController) : Runnable {
    override fun run() {
        controller.isAutoScrollEnabled()
    }
}
