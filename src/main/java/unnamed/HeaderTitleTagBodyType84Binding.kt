/*
 * Holds the root and twenty-two child views of the type 84 header layout, so its snippet view can
 * read them as fields. These include three parallel sets of horizontal title, subtitle and
 * container layout. inflate creates the layout from XML and optionally adds it to a parent, then
 * hands the root to bind. bind looks up every child by id and fails on the first one absent. A
 * binding therefore holds either all the views or none. It keeps no state besides these
 * references.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type87.TagTitleSubtitleSeparatorType87Snippet
import com.library.zomato.uikit.views.SlideToUnlock
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.header_title_tag_body_type84, with the views that
 * HeaderTitleTagBodyType84SnippetView reads.
 */
class HeaderTitleTagBodyType84Binding(
    @JvmField val rootView: View,
    @JvmField val btnAction: ZButton,
    @JvmField val containerSeparator: ZSeparator,
    @JvmField val containerSubtitle: ZTextView,
    @JvmField val containerTitle: ZTextView,
    @JvmField val dropDetailsSeparator: ZSeparator,
    @JvmField val horizontalSubtitle1: ZTextView,
    @JvmField val horizontalSubtitle2: ZTextView,
    @JvmField val horizontalSubtitle3: ZTextView,
    @JvmField val horizontalSubtitlesLay1: LinearLayout,
    @JvmField val horizontalSubtitlesLay2: LinearLayout,
    @JvmField val horizontalSubtitlesLay3: LinearLayout,
    @JvmField val horizontalTitle1: ZTextView,
    @JvmField val horizontalTitle2: ZTextView,
    @JvmField val horizontalTitle3: ZTextView,
    @JvmField val icon: View,
    @JvmField val layHorizontalSubtitles: View,
    @JvmField val orderIdSeparator: ZSeparator,
    @JvmField val rightTag: ZTag,
    @JvmField val separatorTitleContainer: ZSeparator,
    @JvmField val slideToUnlock: SlideToUnlock,
    @JvmField val titleContainer: TagTitleSubtitleSeparatorType87Snippet,
    @JvmField val tvTopTitle: ZTextView,
) : ViewBinding {
    /**
     * The root returned here is the exact view passed to bind.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean = true
        ): HeaderTitleTagBodyType84Binding {
            // The inflater never attaches by itself, because false is passed. The parent, when
            // present, is still used to build the root's layout params.
            val root = inflater.inflate(R.layout.header_title_tag_body_type84, parent, false)
            // A null parent is tolerated: the root is simply left unattached, whatever
            // attachToParent says.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): HeaderTitleTagBodyType84Binding {
            // Local helper shared by all the lookups below. The view type comes from the
            // constructor parameter each result fills, and a missing id throws with its resource
            // name.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Kotlin evaluates these arguments left to right. So if both R.id.icon and
            // R.id.tv_top_title are absent, the message names icon, the earlier one, and no
            // binding is built.
            return HeaderTitleTagBodyType84Binding(
                root,
                requireChild(R.id.btn_action),
                requireChild(R.id.container_separator),
                requireChild(R.id.container_subtitle),
                requireChild(R.id.container_title),
                requireChild(R.id.drop_details_separator),
                requireChild(R.id.horizontal_subtitle1),
                requireChild(R.id.horizontal_subtitle2),
                requireChild(R.id.horizontal_subtitle3),
                requireChild(R.id.horizontal_subtitles_lay1),
                requireChild(R.id.horizontal_subtitles_lay2),
                requireChild(R.id.horizontal_subtitles_lay3),
                requireChild(R.id.horizontal_title1),
                requireChild(R.id.horizontal_title2),
                requireChild(R.id.horizontal_title3),
                requireChild(R.id.icon),
                requireChild(R.id.lay_horizontal_subtitles),
                requireChild(R.id.order_id_separator),
                requireChild(R.id.right_tag),
                requireChild(R.id.separator_title_container),
                requireChild(R.id.slide_to_unlock),
                requireChild(R.id.title_container),
                requireChild(R.id.tv_top_title),
            )
        }
    }
}
