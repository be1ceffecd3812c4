/*
 * Holds the views of the v2 audio type 6 layout as fields, with the snippet itself as the root: a
 * lottie animation, the audio row, left and right icons, a progress overlay view and the duration
 * text.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.library.zomato.uikit.snippets.v2type6.V2AudioViewSnippetType6
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.v2_audio_view_snippet_type_6, with the views that V2AudioViewSnippetType6
 * reads; the snippet itself is the layout container.
 */
class V2AudioViewSnippetType6Binding(
    @JvmField val layoutContainer: V2AudioViewSnippetType6,
    @JvmField val animationView: LottieAnimationView,
    @JvmField val audioContainer: LinearLayout,
    @JvmField val leftIcon: ZIconFontTextView,
    @JvmField val overlayProgress: View,
    @JvmField val rightIcon: ZIconFontTextView,
    @JvmField val durationView: ZTextView,
) : ViewBinding {
    /**
     * Unlike the other bindings, the root is the layoutContainer field rather than a rootView
     * field.
     */
    override fun getRoot(): V2AudioViewSnippetType6 = layoutContainer
}
