/*
 * On click, smooth-scrolls the host's scroll view to the held view's rounded x minus twice
 * SCROLL_OFFSET, installs a ScrollTouchListener, and 100 ms later posts TaskRunnable13 with the
 * same host, asset and view reference.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.AssetPosition
import kotlin.jvm.internal.Ref

internal class ScrollToAssetClickListener(
    private val host: GameSnippetType1View,
    private val asset: AssetPosition,
    private val viewNormalLock: Ref.ObjectRef<View>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        host.scrollView?.smoothScrollTo(
            MathUtils.roundToInt((viewNormalLock.element as View).x) - GameSnippetType1View.SCROLL_OFFSET * 2,
            0
        )
        host.scrollView?.setOnTouchListener(ScrollTouchListener())
        host.delayHandler.postDelayed(TaskRunnable13(host, asset, viewNormalLock, 1), 100L)
    }
}
