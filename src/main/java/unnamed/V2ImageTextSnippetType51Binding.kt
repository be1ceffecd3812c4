package unnamed

import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.layout_v2_image_text_snippet_type_51: the event card and its dummy twin, each
 * with image, title, subtitle, tags and button, and the left icon.
 */
class V2ImageTextSnippetType51Binding(
    @JvmField val rootView: CardView,
    @JvmField val button: ZButton,
    @JvmField val dummyButton: ZButton,
    @JvmField val dummyTextTagsContainer: FlexboxLayout,
    @JvmField val iftvLeft: ZIconFontTextView,
    @JvmField val ivDummyEventImage: ZRoundedImageView,
    @JvmField val ivEventImage: ZRoundedImageView,
    @JvmField val textTagsContainer: FlexboxLayout,
    @JvmField val tvDummySubtitle: ZTextView,
    @JvmField val tvDummyTitle: ZTextView,
    @JvmField val tvSubtitle: ZTextView,
    @JvmField val tvTitle: ZTextView,
) : ViewBinding {
    override fun getRoot(): CardView = rootView
}
