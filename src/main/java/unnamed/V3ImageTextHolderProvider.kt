package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The play order of a list video (v3 image-text type 50, video-text type 2, video showcase): the
 * adapter position of its holder, read on each call so a moved item keeps its place.
 */
class V3ImageTextHolderProvider(private val holder: RecyclerView.ViewHolder) : () -> Int {
    override fun invoke(): Int = holder.bindingAdapterPosition
}
