/*
 * Inflates or wraps the type 32 snippet layout and keeps its eleven child views as fields. inflate
 * creates the root and passes it to bind, which looks up each child by ID under that root and
 * fills the constructor in parameter order; the root itself is stored as given.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.image_tag_title_subtitle_snippet_type32, with the views that
 * ImageTagTitleSubtitleSnippetType32 reads.
 */
class ImageTagTitleSubtitleSnippetType32Binding(
    @JvmField val rootView: View,
    @JvmField val divider: View,
    @JvmField val footer: ZTextView,
    @JvmField val image: ZRoundedImageView,
    @JvmField val rightFrame: View,
    @JvmField val rightIcon: ZIconFontTextView,
    @JvmField val rightIcon2: ZIconFontTextView,
    @JvmField val rightImage: ZRoundedImageView,
    @JvmField val rightImageBg: View,
    @JvmField val subtitle: ZTextView,
    @JvmField val tag: ZTag,
    @JvmField val title: ZTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The overloads let Java callers omit attachToParent, which then defaults to true and adds
         * the view to parent.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean = true
        ): ImageTagTitleSubtitleSnippetType32Binding {
            // With attachToRoot false the call returns the layout's own root, which bind needs,
            // and the parent still supplies the layout params.
            val root = inflater.inflate(R.layout.image_tag_title_subtitle_snippet_type32, parent, false)
            // A null parent means nothing is attached, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): ImageTagTitleSubtitleSnippetType32Binding {
            // T is inferred from the constructor parameter that each call fills, so one helper
            // serves every view type; a missing ID throws with that ID's resource name.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Arguments are positional: divider, rightFrame and rightImageBg are all plain View,
            // and subtitle and title are both ZTextView, so swapping their IDs would compile but
            // bind the wrong views. The first missing ID in this order is the one reported.
            return ImageTagTitleSubtitleSnippetType32Binding(
                root,
                requireChild(R.id.divider),
                requireChild(R.id.footer),
                requireChild(R.id.image),
                requireChild(R.id.right_frame),
                requireChild(R.id.right_icon),
                requireChild(R.id.right_icon2),
                requireChild(R.id.right_image),
                requireChild(R.id.right_image_bg),
                requireChild(R.id.subtitle),
                requireChild(R.id.tag),
                requireChild(R.id.title),
            )
        }
    }
}
