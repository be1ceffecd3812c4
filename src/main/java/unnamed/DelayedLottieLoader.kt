package unnamed

import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask
import com.zomato.ui.atomiclib.molecules.VSearchBar

/**
 * Runs when the search bar's right animation has not loaded in time: the load is given up (its
 * listeners removed), the right slot is hidden and [onDataBind] runs.
 */
class DelayedLottieLoader(
    val task: LottieTask<LottieComposition>,
    val searchBar: VSearchBar,
    val onDataBind: () -> Unit,
    val listenerRef: ObjectRef<LottieFailureListener2>
) : Runnable {

    override fun run() {
        task.removeFailureListener(listenerRef.element)
        searchBar.rightAnimationView.removeAllLottieOnCompositionLoadedListener()
        searchBar.rightAnimationView.visibility = View.GONE
        searchBar.rightContainer.visibility = View.GONE
        searchBar.micSeparator.visibility = View.GONE
        onDataBind()
    }
}
