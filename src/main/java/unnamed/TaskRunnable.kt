/*
 * Runs one of two tasks, chosen by taskType. 0 calls cancel(true) on a camera future. Any other
 * value moves an auto-scrolling RecyclerView forward by one position.
 */
package unnamed

import com.zomato.ui.lib.utils.autoscroll.ZAutoScrollerHelperImpl

class TaskRunnable(
    val taskType: Int,
    val target: Any?
) : Runnable {
    override fun run() {
        when(taskType){
            0 -> {
                (target as ListenableCameraFuture<*>).let { listenableFuture ->
                    listenableFuture.cancel(true)
                }
            }
            else -> {
                (target as ZAutoScrollerHelperImpl).let { helper ->
                    helper.recyclerView.run {
                        // The position is incremented before scrolling, so each run scrolls to the
                        // next item. Adapters that are not InfiniteCarouselAdapter never reset and
                        // keep counting up.
                        helper.scrollPosition++
                        // An infinite carousel jumps back to the start after 500 steps
                        if (adapter is InfiniteCarouselAdapter && helper.scrollPosition == 500) {
                            helper.scrollPosition = 0
                            // scrollToPosition jumps straight to 0 instead of animating back
                            // across 500 items.
                            scrollToPosition(0)
                        } else {
                            this.smoothScrollToPosition(helper.scrollPosition)
                        }
                    }
                }
            }
        }
    }
}
