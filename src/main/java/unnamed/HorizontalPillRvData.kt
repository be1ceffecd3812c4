/*
 * A list-item model whose content fields are fixed at null, so after construction only selected
 * and position can change. Its equals, hashCode and toString cover those null fields plus id,
 * leaving selected, position and cornerState out.
 */
package unnamed

import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.SnippetPositionalInterface

class HorizontalPillRvData : UniversalItemData,ChildrenHolder,SnippetPositionalInterface, IdentifierInterface {
    /**
     * Typed Nothing?, these fields can hold no value but null.
     */
    val horizontalListItems: Nothing? = null
    val leadFilterButtonState: Nothing? = null
    val trailFilterButtonState: Nothing? = null
    val listType: Nothing? = null
    val shouldShowGradient: Nothing? = null
    /**
     * Mutable, but not part of equals or hashCode, so toggling it does not change equality.
     */
    var selected: Boolean = false
    val layoutConfigData: Nothing? = null
    val backgroundColor: Nothing? = null
    val shouldCenterAlign: Nothing? = null
    /**
     * Written through SnippetPositionalInterface; like selected, it is ignored by equals and
     * hashCode.
     */
    override var position: Int = 0
    override val id: String? = null

    val cornerState: LoadMoreAdapter.LoadMoreState? = null

    /**
     * Always an empty list, so the item reports no children.
     */
    override val items: List<Nothing>
        get() = emptyList()
    val lastRequestLoadMoreRequestState: Nothing? = null
    val loadMoreConfig: Nothing? = null

    /**
     * With every compared field fixed at null, this returns true for any two HorizontalPillRvData
     * instances, even with different selected or position values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalPillRvData) return false

        if (horizontalListItems != other.horizontalListItems) return false
        if (leadFilterButtonState != other.leadFilterButtonState) return false
        if (trailFilterButtonState != other.trailFilterButtonState) return false
        if (listType != other.listType) return false
        if (shouldShowGradient != other.shouldShowGradient) return false
        if (layoutConfigData != other.layoutConfigData) return false
        if (backgroundColor != other.backgroundColor) return false
        if (shouldCenterAlign != other.shouldCenterAlign) return false
        if (id != other.id) return false
        if (lastRequestLoadMoreRequestState != other.lastRequestLoadMoreRequestState) return false
        if (loadMoreConfig != other.loadMoreConfig) return false

        return true
    }

    /**
     * Each step is 31 * result plus the field hash or 0; with all fields null every step yields 0,
     * so every instance hashes to 0, matching equals.
     */
    override fun hashCode(): Int {
        var result = horizontalListItems?.hashCode() ?: 0
        result = 31 * result + (leadFilterButtonState?.hashCode() ?: 0)
        result = 31 * result + (trailFilterButtonState?.hashCode() ?: 0)
        result = 31 * result + (listType?.hashCode() ?: 0)
        result = 31 * result + (shouldShowGradient?.hashCode() ?: 0)
        result = 31 * result + (layoutConfigData?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (shouldCenterAlign?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (lastRequestLoadMoreRequestState?.hashCode() ?: 0)
        result = 31 * result + (loadMoreConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints null for each listed field and omits selected, position and cornerState.
     */
    override fun toString(): String {
        return "HorizontalPillRvData(horizontalListItems=$horizontalListItems, leadFilterButtonState=$leadFilterButtonState, trailFilterButtonState=$trailFilterButtonState, listType=$listType, shouldShowGradient=$shouldShowGradient, layoutConfigData=$layoutConfigData, backgroundColor=$backgroundColor, shouldCenterAlign=$shouldCenterAlign, id=$id, lastRequestLoadMoreRequestState=$lastRequestLoadMoreRequestState, loadMoreConfig=$loadMoreConfig)"
    }
}
