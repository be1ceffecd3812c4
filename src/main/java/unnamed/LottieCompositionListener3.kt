/*
 * Receives a loaded Lottie composition and sets it on the search bar's right animation view.
 */
package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.molecules.VSearchBar

class LottieCompositionListener3(val searchBar: VSearchBar) : LottieListener<LottieComposition> {

    override fun onResult(result: LottieComposition) {
        searchBar.rightAnimationView.setComposition(result)
    }
}
