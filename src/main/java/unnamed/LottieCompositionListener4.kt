/*
 * Loads a finished Lottie composition into the snippet's checkbox animation view; a null result
 * throws NullPointerException at the !! assertion.
 */
package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34

class LottieCompositionListener4(val snippet: ZV3ImageTextSnippetType34) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition?) {
        snippet.checkBoxLottie.setComposition(result!!)
    }
}
