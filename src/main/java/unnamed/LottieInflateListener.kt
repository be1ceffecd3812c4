/*
 * When the stub inflates, stores the inflated LottieAnimationView on the snippet as lottieHolder,
 * passing it as both binding arguments. A null view throws, and a view of another type fails the
 * cast.
 */
package unnamed

import android.view.View
import android.view.ViewStub
import com.airbnb.lottie.LottieAnimationView
import com.library.zomato.uikit.snippets.type64.TitleSubtitleRightButtonType64View

class LottieInflateListener(private val snippet: TitleSubtitleRightButtonType64View) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View?) {
        if (inflated == null) {
            throw NullPointerException("rootView")
        }
        val lottie = inflated as LottieAnimationView
        snippet.lottieHolder = LottieViewBinding(lottie, lottie)
    }
}
