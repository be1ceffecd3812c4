package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1

class InteractiveSnippetLoadListener(val snippet: InteractiveSnippetType1) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition?) {
        // Starts the dice animation 10 ms after the composition loads, outside this callback.
        snippet.diceLottieView.postDelayed(SwitchRunnable(3, snippet), 10)
    }
}
