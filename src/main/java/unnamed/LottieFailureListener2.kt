package unnamed

import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.zomato.ui.atomiclib.molecules.VSearchBar

/**
 * The search bar's right animation failed to load: the pending timeout and this listener are
 * dropped, the right slot is hidden and [onDataBind] runs.
 */
class LottieFailureListener2(
    val task: LottieTask<LottieComposition>,
    val searchBar: VSearchBar,
    val onDataBind: () -> Unit,
    val listenerRef: ObjectRef<LottieFailureListener2>
) : LottieListener<Throwable> {

    override fun onResult(result: Throwable) {
        searchBar.timeoutHandler.removeCallbacksAndMessages(null)
        task.removeFailureListener(listenerRef.element)
        searchBar.rightAnimationView.visibility = View.GONE
        searchBar.rightContainer.visibility = View.GONE
        searchBar.micSeparator.visibility = View.GONE
        onDataBind()
    }
}
