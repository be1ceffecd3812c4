/*
 * Creates RecyclerView view holders for TagLayoutDataType1 items, each wrapping a new ZTagLayout1
 * built with the listener given to the constructor. The base adapter receives the data class and
 * the number 1.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.ZTagLayout1

class TagLayoutViewHolderCreator(listener: ZTagLayout1.Interaction?) :
    BaseSnippetAdapter<TagLayoutDataType1>(TagLayoutDataType1::class.java, 1) {
    val listener: ZTagLayout1.Interaction? = listener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val layout = ZTagLayout1(
            context,
            null,
            0,
            listener
        )
        return SnippetViewHolder(layout, layout)
    }
}
