/*
 * Adapter delegate that builds each InfoRailType5Data row as a ZInfoRailType5 and hands it the
 * delegate's possibly null interaction. The view serves as both arguments of DataViewHolder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.inforail.type5.ZInfoRailType5

class InfoRailDelegate(interaction: InfoRailInteraction?) : BaseSnippetAdapter<InfoRailType5Data>(
    InfoRailType5Data::class.java, 1) {
    val interaction: InfoRailInteraction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val defStyleAttr = 0
        val attrs = null
        val interaction = this.interaction
        // Null attrs and a zero defStyleAttr create the view in code, without XML attributes or a
        // default style.
        val infoRailType5 = ZInfoRailType5(context, attrs, defStyleAttr, interaction)
        return DataViewHolder(infoRailType5, infoRailType5)
    }
}
