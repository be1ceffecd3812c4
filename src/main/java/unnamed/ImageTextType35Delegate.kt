/*
 * An adapter delegate that builds type 35 image-text snippet views and applies partial updates to
 * them. createViewHolder passes the listener in as the view's interaction and sizes the view from
 * an items-per-screen dimension. rebindView first runs the base rebinding, then applies each
 * timer-and-visibility payload to the bound view and skips any other payload.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ZImageTextSnippetType35

class ImageTextType35Delegate(val listener: ImageTextType35Listener?, viewType: Int = 1) :
    BaseSnippetAdapter<ImageTextSnippetDataType35>(
        ImageTextSnippetDataType35::class.java,
        viewType
    ) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType35(parent.context, interaction = listener)
        view.setViewLayoutDefaults(R.dimen.items_per_screen_image_text_type_35, getViewWidth())
        return DataViewHolder(view, view)
    }

    override fun rebindView(
        item: ImageTextSnippetDataType35,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        super.rebindView(item, holder, payloads)
        holder?.itemView?.let { view ->
            (view as? ZImageTextSnippetType35)?.apply {
                for (payload in payloads) {
                    when (payload) {
                        is UpdateTimerAndVisibilityPayload -> {
                            titleView.text = payload.text
                            // A null enabled flag counts as enabled, and only an explicit false
                            // disables the snippet.
                            val clickability = payload.enabled != false
                            isClickable = clickability
                            data?.updateDisabledState(!clickability)
                            // The isDimmed check changes the alpha only when the state flips, so
                            // repeated payloads with the same flag do not apply 0.3 or 1.0 again.
                            if (!clickability && !isDimmed) {
                                isDimmed = true
                                setAlphaExcluding(0.3f)
                            } else if (clickability && isDimmed) {
                                isDimmed = false
                                setAlphaExcluding(1.0f)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
