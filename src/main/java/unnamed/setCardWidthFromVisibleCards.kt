package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.interfaces.DynamicVisibleCardsInterface

/**
 * Sizes the holder's card so that [item]'s visibleCards (e.g. 1.5) fit the screen width, less
 * [spacing] pixels per card when given; the height becomes [height] (a pixel size or a
 * LayoutParams constant). Without a positive visibleCards the card keeps its size. [layoutType] is
 * the renderer's layout type; every type is sized the same way.
 */
fun setCardWidthFromVisibleCards(
    item: DynamicVisibleCardsInterface,
    holder: RecyclerView.ViewHolder?,
    layoutType: Int,
    height: Int,
    spacing: Int?
) {
    val view = holder?.itemView ?: return
    val visibleCards = item.visibleCards?.takeIf { it > 0f } ?: return
    val screenWidth = view.context.resources.displayMetrics.widthPixels
    val width = (screenWidth / visibleCards).toInt() - (spacing ?: 0)
    val params = view.layoutParams ?: RecyclerView.LayoutParams(width, height)
    params.width = width
    params.height = height
    view.layoutParams = params
}
