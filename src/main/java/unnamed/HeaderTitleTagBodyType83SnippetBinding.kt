/*
 * Holds the root and ten child views of the type 83 header snippet's layout, so the snippet can
 * read them as fields. inflate builds the layout, adds it to the parent only when asked, then
 * passes the root to bind. bind looks up every child by id and throws on the first one it can't
 * find, so a binding never exists with a view missing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type87.TagTitleSubtitleSeparatorType87Snippet
import com.library.zomato.uikit.views.SlideToUnlock
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.header_title_tag_body_type83_snippet, with the views that
 * HeaderTitleTagBodyType83Snippet reads.
 */
class HeaderTitleTagBodyType83SnippetBinding(
    @JvmField val rootView: View,
    @JvmField val btnAction: ZButton,
    @JvmField val layDetails1: TagTitleSubtitleSeparatorType87Snippet,
    @JvmField val layDetails2: TagTitleSubtitleSeparatorType87Snippet,
    @JvmField val orderIdSeparator: ZSeparator,
    @JvmField val rightTag: ZTag,
    @JvmField val separatorLay1: ZSeparator,
    @JvmField val separatorLay2: ZSeparator,
    @JvmField val slideToUnlock: SlideToUnlock,
    @JvmField val tvFooterTitle: ZTextView,
    @JvmField val tvTopTitle: ZTextView,
) : ViewBinding {
    /**
     * Returns the same view that bind received, not a new lookup.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean = true
        ): HeaderTitleTagBodyType83SnippetBinding {
            // attachToParent is always false here, so the parent only supplies layout params for
            // the root's XML attributes. Adding to the parent is done by hand on the next line.
            val root = inflater.inflate(R.layout.header_title_tag_body_type83_snippet, parent, false)
            // With a null parent, nothing is added even when attachToParent is true, and no error
            // is raised.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): HeaderTitleTagBodyType83SnippetBinding {
            // Each call's T is inferred from the matching constructor parameter. A null result
            // becomes an exception whose message names the missing id.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return HeaderTitleTagBodyType83SnippetBinding(
                root,
                requireChild(R.id.btn_action),
                requireChild(R.id.lay_details1),
                requireChild(R.id.lay_details2),
                requireChild(R.id.order_id_separator),
                requireChild(R.id.right_tag),
                requireChild(R.id.separator_lay1),
                requireChild(R.id.separator_lay2),
                requireChild(R.id.slide_to_unlock),
                requireChild(R.id.tv_footer_title),
                requireChild(R.id.tv_top_title),
            )
        }
    }
}
