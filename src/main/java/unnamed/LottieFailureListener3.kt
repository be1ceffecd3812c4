/*
 * Hides the saving snippet's Lottie view, taking it out of layout, whenever Lottie reports a load
 * failure.
 */
package unnamed

import android.view.View
import com.airbnb.lottie.LottieListener
import com.zomato.ui.lib.organisms.snippets.savings.type2.ZSavingSnippetType2

class LottieFailureListener3(val owner: ZSavingSnippetType2) : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        owner.lottieView.visibility = View.GONE
    }
}
