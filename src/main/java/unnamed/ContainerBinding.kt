package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem

/**
 * Binding of the bottom container of fragment_story_type_4 (the views under bottom_container).
 */
class ContainerBinding(
    val root: ConstraintLayout,
    val bottomLeftText: ZTextView,
    val bottomRightText: ZTextView,
    val clickContainer: View,
    val containerImage: ZRoundedImageView,
    val containerSubtitle: ZTextView,
    val containerSubtitle2: ZTextView,
    val containerSubtitleDivider: View,
    val containerSubtitleDivider2: View,
    val containerTitle: ZTextView,
    val ratingSnippetItem: RatingSnippetItem,
    val topRightCloseIcon: ZIconFontTextView,
)
