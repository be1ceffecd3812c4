package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.view.PhotoItemView

/**
 * The media picker's grid: a PhotoItemView of itemSize for each Photo, and a blank tile of the
 * same size for the camera tile (the live preview is laid over it) and the placeholders that fill
 * the last row.
 */
class MediaGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Any>()
    var itemSize = 0
    var listener: PhotoPickerContract.PhotoSelectionListener? = null
    private var recyclerView: RecyclerView? = null

    /**
     * The listener that the cells report to; null detaches the picker from the grid.
     */
    fun setHost(host: PhotoPickerContract.PhotoSelectionListener?) {
        listener = host
        recyclerView?.let { it.adapter = this }
    }

    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        recyclerView = rv
    }

    override fun onDetachedFromRecyclerView(rv: RecyclerView) {
        if (recyclerView === rv) recyclerView = null
    }

    fun setItems(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position] is Photo) TYPE_PHOTO else TYPE_BLANK

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == TYPE_PHOTO) {
            PhotoItemView(parent.context, null, listener, itemSize)
        } else {
            View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(itemSize, itemSize) }
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as? PhotoItemView)?.setData(items[position] as Photo)
    }

    companion object {
        private const val TYPE_BLANK = 0
        private const val TYPE_PHOTO = 1
    }
}
