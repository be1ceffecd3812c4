/*
 * Binds the views of a merged type-28 layout onto a root that is passed in. bind looks each id up
 * under that root and fails on the first view that is absent. Unlike the bindings whose root is
 * the snippet view, the root here is a plain View.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Binding of R.layout.title_subtitle_snippet_type_28, bound over the view that it was merged into.
 */
class TitleSubtitleSnippetType28Binding(
    @JvmField val rootView: View,
    @JvmField val container: LinearLayout,
    @JvmField val layout1: LinearLayout,
    @JvmField val emoji: ZTextView,
    @JvmField val lottie: LottieAnimationView,
    @JvmField val title: ZTextView,
    @JvmField val subtitle1: ZTextView,
    @JvmField val content: LinearLayout,
    @JvmField val contentTitle: ZTextView,
    @JvmField val contentSubtitle: ZTextView,
    @JvmField val bottomTag: ZTextView,
) : ViewBinding {
    /**
     * Returns the view that bind was given, typed as plain View because the layout is merged into
     * whatever parent hosts it.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Every view is required; the first one missing fails with its resource name.
         */
        @JvmStatic
        fun bind(root: View): TitleSubtitleSnippetType28Binding {
            // Searches only under root. When an id is absent, the message names its resource; for
            // example, a layout without a lottie view reports the resource name of R.id.lottie
            // rather than a bare number.
            fun <T : View> requireChild(id: Int): T = ViewFinder.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // Lookups run in argument order, so the first absent id in this list is the one
            // reported.
            return TitleSubtitleSnippetType28Binding(
                root,
                requireChild(R.id.container),
                requireChild(R.id.layout1),
                requireChild(R.id.emoji),
                requireChild(R.id.lottie),
                requireChild(R.id.title),
                requireChild(R.id.subtitle1),
                requireChild(R.id.content),
                requireChild(R.id.content_title),
                requireChild(R.id.content_subtitle),
                requireChild(R.id.bottom_tag),
            )
        }
    }
}
