package unnamed

import android.view.View
import com.calvizo.storeob.R
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of fragment_story_type_4, the page of a type 4 story; storyContainer is the root that
 * takes the story's background colour.
 */
class PageBinding(
    val root: ConstraintLayout,
    val animationMessage: ZTextView,
    val bgImage: ZRoundedImageView,
    val bookmarkContainer: FrameLayout,
    val bottomContainer: ContainerBinding,
    val bottomGradientContainer: View,
    val bottomRightBookmark: ZButton,
    val bottomRightMore: ZIconFontTextView,
    val bottomRightShare: ZIconFontTextView,
    val centerView: View,
    val storyContainer: ConstraintLayout,
    val dummyAnimationView: View,
    val flAnimationContainer: FrameLayout,
    val playerView: PlayerView,
    val progressBar: ProgressBar,
    val stickerContainer: FrameLayout,
    val vibesProgressBar: ZProgressBar,
    val volumeIcon: ZIconFontTextView,
) {
    /** The hint line of the left-to-right message animation, in flAnimationContainer. */
    val swipeHint: View
        get() = root.findViewById(R.id.swipe_hint)

    /** The circle behind the message icon, in flAnimationContainer. */
    val circleContainer: FrameLayout
        get() = root.findViewById(R.id.circle_container)

    /** The message icon inside circleContainer. */
    val iconView: ZIconFontTextView
        get() = root.findViewById(R.id.icon_view)
}
