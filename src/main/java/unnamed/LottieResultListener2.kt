/*
 * Lottie load listener built around an InteractiveSnippetType1; registering it changes nothing,
 * since its callback body is empty.
 */
package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1

class LottieResultListener2(val snippet: InteractiveSnippetType1) : LottieListener<LottieComposition?> {

    // The loaded composition is not used.
    override fun onResult(result: LottieComposition?) {
    }
}
