/*
 * Holds a RecyclerView row's tag views, looked up by id once when the holder is created. It also
 * holds an optional listener whose callback takes the ActionItemData of a clicked item.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.crystal.ImageTextTag

class ImageTextTagViewHolder(itemView: View, val listener: ItemActionListener?) : RecyclerView.ViewHolder(itemView) {
    interface ItemActionListener {
        fun onItemClicked(data: ActionItemData)
    }
    val singleTag: ZTag = itemView.findViewById(R.id.singleTagSnippetTag)
    val imageTag : ImageTextTag = itemView.findViewById(R.id.imageTag)
    val container = itemView.findViewById<FrameLayout>(R.id.container)

    companion object{
        const val DEFAULT_COUNT = 0
    }
}
