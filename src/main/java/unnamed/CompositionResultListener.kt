/*
 * Lottie listener that stores each loaded composition on the given interactive snippet as its
 * headComposition, replacing any earlier one.
 */
package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1

class CompositionResultListener(val snippet: InteractiveSnippetType1) :
    LottieListener<LottieComposition> {
    override fun onResult(composition: LottieComposition) {
        snippet.headComposition = composition
    }
}
