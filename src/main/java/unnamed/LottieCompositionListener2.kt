/*
 * Stores a loaded Lottie composition on an InteractiveSnippetType1 as its diceComposition once
 * loading delivers a result.
 */
package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1

class LottieCompositionListener2(val snippet: InteractiveSnippetType1) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        snippet.diceComposition = result
    }
}
