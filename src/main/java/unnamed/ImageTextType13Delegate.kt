/*
 * Creates and rebinds ImageTextSnippetDataType13 rows for a RecyclerView adapter. When usePool is
 * true, createViewHolder first takes a view from TagSnippetRegistry.snippets, using pendingCount
 * as the index of the next unused one, and builds a new snippet only if none is left. Either way
 * the view gets full-width params, the interaction and this delegate's width before it is wrapped
 * in a holder. rebindView plays a shake animation for each AnimatorPayload in the payloads.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13

class ImageTextType13Delegate(val interaction: ZImageTextSnippetType13.Interaction?, widthFactor : Int = 1, val usePool : Boolean? = false) : BaseSnippetAdapter<ImageTextSnippetDataType13>
    (ImageTextSnippetDataType13::class.java, widthFactor) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = if(usePool == true)
            try {
                // pendingCount advances only when a view is actually taken. With 3 pooled views,
                // the first three holders reuse them and the fourth gets a new snippet.
                if(TagSnippetRegistry.pendingCount < TagSnippetRegistry.snippets.size){
                    TagSnippetRegistry.snippets.getOrNull(TagSnippetRegistry.pendingCount)
                        ?.also { TagSnippetRegistry.pendingCount++ }
                }else null
            }catch (ex: ArrayIndexOutOfBoundsException) {
                EventLoggerUtils.logger?.onError(ex)
                null
            }
        else null

        val snippet = (view ?: ZImageTextSnippetType13(parent.context))
            .also {
                it.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                it.setInteraction(interaction)
                setViewLayoutDefaults(it, R.dimen.items_per_screen_plan_widget_snippet_type_13, viewWidth)
            }
        return DelegateViewHolder(snippet, snippet)
    }

    override fun rebindView(model: ImageTextSnippetDataType13, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        super.rebindView(model, holder, payloads)

        payloads.forEach {
            if (it is AnimatorPayload) {
                val snippet = holder?.itemView as? ZImageTextSnippetType13
                if (snippet != null) {
                    // The state list animator is removed before the shake starts and is not
                    // restored afterwards.
                    snippet.stateListAnimator = null
                    ViewAnimations2.Animations.shake(
                            ViewUtils.getPixelOffset(snippet.context, R.dimen.sushi_spacing_page_side).toFloat(),
                            1,
                            snippet).start()

                }
            }
        }
    }

    /**
     * All instances are equal and share hash 0, so any AnimatorPayload instance matches any other.
     */
    class AnimatorPayload : java.io.Serializable {

        override fun toString(): String = "AnimatorPayload(data=null)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AnimatorPayload) return false

            return true
        }

        override fun hashCode(): Int {
            return 0.hashCode()
        }
    }
}
