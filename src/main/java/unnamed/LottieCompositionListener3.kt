package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.molecules.VSearchBar

class LottieCompositionListener3(val searchBar: VSearchBar) : LottieListener<Any> {

    override fun onResult(result: Any) {
        // Any result that is not a LottieComposition throws ClassCastException.
        val composition = result as LottieComposition
        searchBar.rightAnimationView.setComposition(composition)
    }
}
