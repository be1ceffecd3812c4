/*
 * Inflates or binds the type 74 tag, title and subtitle layout and holds its views as typed
 * fields. inflate builds the view tree, attaches it to the parent if asked, then hands it to bind.
 * bind finds each required child and throws at the first one missing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.tag_title_subtitle_type74, with the views that TagTitleSubtitleType74View
 * reads.
 */
class TagTitleSubtitleType74Binding(
    @JvmField val rootView: View,
    @JvmField val headingTag: ZTextView,
    @JvmField val leftImage: ZRoundedImageView,
    @JvmField val subtitle1: ZTextView,
    @JvmField val subtitle2: ZTextView,
    @JvmField val tagsContainer: LinearLayout,
    @JvmField val title: ZTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean = true
        ): TagTitleSubtitleType74Binding {
            // Inflating with attach set to false returns the layout's own root rather than the
            // parent, and attaching is done by hand below.
            val root = inflater.inflate(R.layout.tag_title_subtitle_type74, parent, false)
            // When parent is null, nothing is attached even if attachToParent is true.
            if (attachToParent) parent?.addView(root)
            // bind runs after the attach, so a missing child throws with the view already added to
            // the parent.
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): TagTitleSubtitleType74Binding {
            // A null from ViewFinder becomes a NullPointerException that names the missing id's
            // resource.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Children are looked up in argument order, so the first missing id in this list is
            // the one reported.
            return TagTitleSubtitleType74Binding(
                root,
                requireChild(R.id.heading_tag),
                requireChild(R.id.left_image),
                requireChild(R.id.subtitle1),
                requireChild(R.id.subtitle2),
                requireChild(R.id.tags_container),
                requireChild(R.id.title),
            )
        }
    }
}
