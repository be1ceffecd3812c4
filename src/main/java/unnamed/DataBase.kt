package unnamed

import androidx.recyclerview.widget.SnapHelper
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Data of a horizontal snapping list of snippets (HorizontalSnapListRenderer with a
 * BaseCarouselViewHolder): its items, snap helper and layout flags, plus the flags the renderer and
 * the holder keep on it so a rebind of the same data adds no listener twice. It is the rail item
 * that SnippetSpacingDecoration spaces as RailSnippetData.
 */
abstract class DataBase : RailSnippetData(), SnippetData, ChildrenHolder {

    abstract override val items: List<UniversalItemData>?

    /** The same list as items, which the renderer refills from its adapter after an item event. */
    val horizontalItems: MutableList<UniversalItemData>?
        get() = items as? MutableList<UniversalItemData>

    open val bottomText: TextData? = null
    open val snapHelper: SnapHelper? = null
    open val magnifyingFactor: Float? = null
    open val parallaxEnabled: Boolean? = null
    open val isScrollTrackingEnabled: Boolean = false

    var isTracked: Boolean = false
    var isScrollListenerAdded: Boolean = false

    private var scrollingEnabled: Boolean = true
    private var scrollListenerAttached: Boolean? = null
    private val scrollData: ScrollData = ScrollData()

    open fun getLoadMoreState(): LoadMoreAdapter.LoadMoreState? = null

    open fun isStaggered(): Boolean = false

    open fun getSpanCount(): Int = 1

    open fun isCenterZoomEnabled(): Boolean = false

    open fun getCenterZoomFlag(): Boolean? = null

    open fun shouldAttachScrollListener(): Boolean? = null

    fun isScrollingEnabled(): Boolean = scrollingEnabled

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }

    fun isScrollListenerAttached(): Boolean? = scrollListenerAttached

    fun setScrollListenerAttached(attached: Boolean) {
        scrollListenerAttached = attached
    }

    /** The scroll state the list saves when it is hidden and restores when it shows again. */
    fun getVisibilityConfig(): ScrollData = scrollData
}
