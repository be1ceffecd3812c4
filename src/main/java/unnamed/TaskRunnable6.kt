/*
 * Runs one of three deferred actions picked by kind, casting target and argument to match. Kind 0
 * queues an image save on the IO executor, kind 1 cancels a camera future once its session is
 * cancelled, and any other kind posts a pager action onto the pager view.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPager

class TaskRunnable6(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val listener = target as CameraResult.Listener
                val state = argument as RequestState
                val wrapper = listener.callback as CameraResult.Wrapper
                val outer = wrapper.outer
                // The saver gets the request state, its rotation in degrees, the wrapper's three
                // values and the sequential executor, and it runs on the IO executor.
                outer.ioExecutor.execute(
                    CaptureImageSaver(
                        state,
                        wrapper.first,
                        state.imageInfo.rotationDegrees,
                        wrapper.second,
                        outer.sequentialExecutor,
                        wrapper.third,
                    ),
                )
            }
            1 -> {
                val session = target as WorkSession
                val future = argument as ListenableCameraFuture
                if (session.state.value is StateFuture.Cancelled) {
                    future.cancel(true)
                }
            }
            else -> {
                val viewPager = target as ZBaseViewPager
                val data = argument as BaseViewPagerSnippetData
                viewPager.pagerView.post(
                    PagerPostAction(
                        1,
                        viewPager,
                        data,
                    )
                )
            }
        }
    }
}
