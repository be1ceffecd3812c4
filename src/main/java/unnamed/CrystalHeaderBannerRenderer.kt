/*
 * Builds the item views for CrystalHeaderBannerDataType1 rows. Each holder gets a new
 * CrystalHeaderBannerSnippetType1 that shares this adapter's interaction, fills the parent's
 * width, sizes its height to its content, and is wrapped in a SnippetViewHolder3 that takes the
 * view as both arguments.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerDataType1

class CrystalHeaderBannerRenderer(interaction: SnippetInteraction3, width: Int) : BaseSnippetAdapter<CrystalHeaderBannerDataType1>(
    CrystalHeaderBannerDataType1::class.java,
    width
) {

    val interaction: ActionItemCallback4 = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return parent.context.let { context ->
            CrystalHeaderBannerSnippetType1(context, interaction)
        }.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }.let { SnippetViewHolder3(it, it) }
    }
}
