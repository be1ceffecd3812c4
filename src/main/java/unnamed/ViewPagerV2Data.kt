/*
 * Holds the state of a view-pager snippet: its items, layout and background settings, plus mutable
 * paging state such as current and next position, scroll state, auto-scroll and page visibility.
 * The checkable interface reads and writes isPageVisible. The gradient provider returns the
 * default gradient. Equality, hashing and toString are written out by hand over all 19 constructor
 * properties, so two instances match only when their paging state matches too.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData

/**
 * autoScrollDuration is the only constructor parameter without a default, so every caller must
 * pass it. The var properties change after construction and still count toward equality.
 */
class ViewPagerV2Data(
    val items: List<SnippetData>?,
    val layoutData: LayoutData? = null,
    val shouldShowBottomDotsIndicatorBg: Boolean = false,
    val cornerRadius: Int? = null,
    var currentPosition: Int = 0,
    var nextPosition: Int = 0,
    var enableAutoScroll: Boolean = true,
    val enableSmoothScroll: Boolean = false,
    val autoScrollCancellationViaTouchEnabled: Boolean = false,
    val autoScrollDuration: Double?,
    var pagerScrollState: Int? = null,
    var isPageVisible: Boolean = false,
    val isCyclic: Boolean? = null,
    val defaultBackgroundColorData: ColorData? = null,
    val defaultGradientColorData: GradientColorData? = null,
    val shouldOverrideBackgroundColorData: Boolean? = null,
    val secondaryClickActions: List<ActionItemData?>? = null,
    override var bgColor: ColorData? = null,
    val viewPagerPadding: Int? = null,
) : BaseSnippetData(),
    CheckableItem, GradientDataProvider, BackgroundColorProvider, SnippetData {

    /**
     * The checked state has no field of its own: checking or unchecking a page only flips
     * isPageVisible.
     */
    fun isChecked(): Boolean {
        return isPageVisible
    }

    override fun setChecked(checked: Boolean) {
        isPageVisible = checked
    }

    /**
     * Always returns the constructor's default gradient. There is no setter.
     */
    override val gradientColorData: GradientColorData?
        get() = defaultGradientColorData

    /**
     * State inherited from BaseSnippetData is not compared, so instances that differ only there
     * are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewPagerV2Data) return false

        if (items != other.items) return false
        if (layoutData != other.layoutData) return false
        if (shouldShowBottomDotsIndicatorBg != other.shouldShowBottomDotsIndicatorBg) return false
        if (cornerRadius != other.cornerRadius) return false
        // currentPosition, nextPosition, enableAutoScroll, pagerScrollState, isPageVisible and
        // bgColor are vars. Changing one after the object is put in a hash-based set or used as a
        // map key leaves it in the wrong bucket.
        if (currentPosition != other.currentPosition) return false
        if (nextPosition != other.nextPosition) return false
        if (enableAutoScroll != other.enableAutoScroll) return false
        if (enableSmoothScroll != other.enableSmoothScroll) return false
        if (autoScrollCancellationViaTouchEnabled != other.autoScrollCancellationViaTouchEnabled) return false
        if (autoScrollDuration != other.autoScrollDuration) return false
        if (pagerScrollState != other.pagerScrollState) return false
        if (isPageVisible != other.isPageVisible) return false
        if (isCyclic != other.isCyclic) return false
        if (defaultBackgroundColorData != other.defaultBackgroundColorData) return false
        if (defaultGradientColorData != other.defaultGradientColorData) return false
        if (shouldOverrideBackgroundColorData != other.shouldOverrideBackgroundColorData) return false
        if (secondaryClickActions != other.secondaryClickActions) return false
        if (bgColor != other.bgColor) return false
        if (viewPagerPadding != other.viewPagerPadding) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0. For
        // example, null items and null layoutData give 0, and then a false indicator flag gives
        // 31*0 + 1237 = 1237. Int overflow wraps silently.
        var result = items?.hashCode() ?: 0
        result = 31 * result + (layoutData?.hashCode() ?: 0)
        result = 31 * result + shouldShowBottomDotsIndicatorBg.hashCode()
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        // Int fields are added as their own value, with no hashCode call.
        result = 31 * result + currentPosition
        result = 31 * result + nextPosition
        result = 31 * result + enableAutoScroll.hashCode()
        result = 31 * result + enableSmoothScroll.hashCode()
        result = 31 * result + autoScrollCancellationViaTouchEnabled.hashCode()
        result = 31 * result + (autoScrollDuration?.hashCode() ?: 0)
        result = 31 * result + (pagerScrollState?.hashCode() ?: 0)
        result = 31 * result + isPageVisible.hashCode()
        result = 31 * result + (isCyclic?.hashCode() ?: 0)
        result = 31 * result + (defaultBackgroundColorData?.hashCode() ?: 0)
        result = 31 * result + (defaultGradientColorData?.hashCode() ?: 0)
        result = 31 * result + (shouldOverrideBackgroundColorData?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (viewPagerPadding?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text is labelled ZViewPagerV2Data, not the class's own name.
        return "ZViewPagerV2Data(items=$items, " +
                "layoutData=$layoutData, " +
                "shouldShowBottomDotsIndicatorBg=$shouldShowBottomDotsIndicatorBg, " +
                "cornerRadius=$cornerRadius, " +
                "currentPosition=$currentPosition, " +
                "nextPosition=$nextPosition, " +
                "enableAutoScroll=$enableAutoScroll, " +
                "enableSmoothScroll=$enableSmoothScroll, " +
                "autoScrollCancellationViaTouchEnabled=$autoScrollCancellationViaTouchEnabled, " +
                "autoScrollDuration=$autoScrollDuration, " +
                "pagerScrollState=$pagerScrollState, " +
                "isPageVisible=$isPageVisible, " +
                "isCyclic=$isCyclic, " +
                "defaultBackgroundColorData=$defaultBackgroundColorData, " +
                "defaultGradientColorData=$defaultGradientColorData, " +
                "shouldOverrideBackgroundColorData=$shouldOverrideBackgroundColorData, " +
                "secondaryClickActions=$secondaryClickActions, " +
                "bgColor=$bgColor, " +
                "viewPagerPadding=$viewPagerPadding)"
    }
}
