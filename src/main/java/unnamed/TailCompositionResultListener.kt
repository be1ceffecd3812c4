package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1

/** Keeps each loaded Lottie composition on the snippet as its tail composition. */
class TailCompositionResultListener(val snippet: InteractiveSnippetType1) : LottieListener<LottieComposition> {
    override fun onResult(composition: LottieComposition) {
        snippet.tailComposition = composition
    }
}
