/*
 * Adapter delegate for CrystalSnippetDataType1 items. createViewHolder builds a full-width,
 * content-height crystal snippet that reports to the interaction. rebindView runs the base rebind
 * first and then resets the rating bar for payloads.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1

class CrystalSnippetDelegate(interaction: SnippetInteraction) :
    BaseSnippetAdapter<CrystalSnippetDataType1>(CrystalSnippetDataType1::class.java) {
    val interaction: CrystalSnippetInteraction = interaction

    override fun createViewHolder(parent: ViewGroup): DataViewHolder<CrystalSnippetDataType1> {
        val crystalSnippet =
            CrystalSnippetType1(parent.context, null, 0, interaction)

        crystalSnippet.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return DataViewHolder(crystalSnippet, crystalSnippet)
    }

    override fun rebindView(
        item: CrystalSnippetDataType1,
        holder: RecyclerView.ViewHolder?,
        payloadList: List<Any>
    ) {
        super.rebindView(item, holder, payloadList)

        // Each CrystalPayload in the list sets the rating to 0. Other payload types are ignored,
        // and an empty list does nothing beyond the base rebind.
        for (payload in payloadList) {
            when (payload) {
                is CrystalPayload -> {
                    val crystalSnippet =
                        (holder?.itemView as? CrystalSnippetType1)

                    crystalSnippet
                        ?.ratingBar
                        ?.updateRating(0)
                }
            }
        }
    }

}
