/*
 * Holds the root and child views of one audio snippet, all passed in through the constructor, so
 * that AudioViewSnippetType24 can reach its animation, seek bar, icon, progress overlay, duration
 * and title without looking them up.
 */
package unnamed

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.library.zomato.uikit.snippets.type24.AudioViewSnippetType24
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView

/**
 * Binding of R.layout.audio_view_snippet_type_24, with the views that AudioViewSnippetType24 reads.
 */
class AudioViewSnippetType24Binding(
    @JvmField val rootView: AudioViewSnippetType24,
    @JvmField val animationView: LottieAnimationView,
    @JvmField val audioSeekBar: AppCompatSeekBar,
    @JvmField val leftIcon: ZIconFontTextView,
    @JvmField val overlayProgress: ZProgressView,
    @JvmField val tvDuration: ZTextView,
    @JvmField val tvTitle: ZTextView,
) : ViewBinding {
    /**
     * Returns the snippet view itself, typed as AudioViewSnippetType24 rather than as a plain
     * View.
     */
    override fun getRoot(): AudioViewSnippetType24 = rootView
}
