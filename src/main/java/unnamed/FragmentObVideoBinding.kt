/*
 * Carries the video step's player, list, seek bar, buttons, icons and title as constructor fields.
 * The class does no lookup itself, so each view must be found before construction, and none of
 * them may be null.
 */
package unnamed

import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.library.zomato.uikit.views.blurview.ZBlurView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Views of layout fragment_ob_video, bound by OBVideoFragment into the step's root layout.
 */
class FragmentObVideoBinding(
    private val rootView: ZDrawableConstraintLayout,
    val blurContentView: ZBlurView,
    val bottomButton: ZButton,
    val helpButton: ZButton,
    val iconBack: ZIconFontTextView,
    val iconInfo: ZIconFontTextView,
    val iconLanguage: ZIconFontTextView,
    val iconMute: ZIconFontTextView,
    val playerViewFullscreen: StyledPlayerView,
    val replayIcon: ZIconFontTextView,
    val rvVideo: RecyclerView,
    val seekBar: SeekBar,
    val title: ZTextView
) : ViewBinding {
    /**
     * This covariant override keeps the root's ZDrawableConstraintLayout type, so callers get that
     * type without a cast.
     */
    override fun getRoot(): ZDrawableConstraintLayout = rootView
}
