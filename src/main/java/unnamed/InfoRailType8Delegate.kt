/*
 * Adapter delegate for InfoRailType8Data that builds ZInfoRailType8 views and handles payload
 * rebinds. createViewHolder makes a full-width, wrap-content view, and every view shares the one
 * nullable interaction. rebindView runs the base rebind first. It then has the rail refresh its
 * button text once for each Result2.Failure payload, so two such payloads cause two refreshes.
 */
package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.inforail.type8.InfoRailType8Data
import com.zomato.ui.lib.organisms.snippets.inforail.type8.ZInfoRailType8

class InfoRailType8Delegate(
    interaction: SnippetInteraction3?
) : BaseSnippetAdapter<InfoRailType8Data>(InfoRailType8Data::class.java, 1) {
    val interaction: ZInfoRailType8.Interaction? = interaction

    override fun createViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val ctx = parent.context
        val type = ZInfoRailType8(
            ctx = ctx,
            interaction = interaction
        ).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return DataViewHolder(type, type)
    }

    override fun rebindView(item: InfoRailType8Data, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val data = item
        // A null holder passes this nullable cast, and the ?. chain below then skips every
        // refresh.
        val viewHolder = holder as DataViewHolder<*>?
        super.rebindView(data, viewHolder, payloads)

        for (payload in payloads) {
            if (payload !is Result2.Failure) {
                continue
            }
            // The safe cast ignores an item view that is not a ZInfoRailType8 instead of throwing.
            viewHolder?.itemView?.let {
                (it as? ZInfoRailType8)?.updateButtonText()
            }
        }
    }
}
