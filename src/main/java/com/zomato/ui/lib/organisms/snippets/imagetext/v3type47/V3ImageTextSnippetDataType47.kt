/*
 * Holds the server-sent data for one image-and-text snippet. Gson fills each constructor property
 * from the JSON key named in its SerializedName, except spanLayoutConfig, which has no Gson
 * annotations. The class joins the list framework through BaseSnippetData and the interfaces it
 * implements. Its hand-written equals, hashCode and toString all cover the same thirteen
 * properties, so two instances built from identical payloads compare equal and hash alike.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type47

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

/**
 * The two offset flags are private, so only members of this class, such as equals and hashCode,
 * read them. secondaryClickActions has no default, so every Kotlin constructor call must pass it,
 * even as null.
 */
class V3ImageTextSnippetDataType47(
    @SerializedName("time_line_data")
    @Expose
    val timelineData: ImageAnimationTimelineData? = null,
    @SerializedName("top_container")
    @Expose
    val topContainer: V3ImageTextSnippet47TopContainer? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: V3ImageTextSnippet47BottomContainer? = null,
    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    @SerializedName("should_apply_top_offset")
    @Expose
    private val shouldApplyTopOffset: Boolean? = null,
    @SerializedName("should_apply_bottom_offset")
    @Expose
    private val shouldApplyBottomOffset: Boolean? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,
    @SerializedName("top_corner_radius")
    @Expose
    val topCornerRadius: Float? = null,
    @SerializedName("bottom_corner_radius")
    @Expose
    val bottomCornerRadius: Float? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>?
) : BaseSnippetData(), UniversalItemData, ActionsProvider, BackgroundColorProvider, SpanLayoutAware {

    /**
     * Delegates to the default implementation in SpanLayoutAware, which the qualified super call
     * picks out by name, with the divisor passed through unchanged.
     */
    override fun getItemSpan(divisor: Int): Int = super<SpanLayoutAware>.getItemSpan(divisor)

    /**
     * Compares property by property with Kotlin's null-aware !=, which calls equals on non-null
     * values, so nested containers and actions match only by their own equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check would also accept subclasses, but the class is final as declared, so only
        // this exact type gets past it.
        if (other !is V3ImageTextSnippetDataType47) return false

        if (timelineData != other.timelineData) return false
        if (topContainer != other.topContainer) return false
        if (bottomContainer != other.bottomContainer) return false
        if (bottomSeparator != other.bottomSeparator) return false
        if (bgColor != other.bgColor) return false
        if (spanLayoutConfig != other.spanLayoutConfig) return false
        if (shouldApplyTopOffset != other.shouldApplyTopOffset) return false
        if (shouldApplyBottomOffset != other.shouldApplyBottomOffset) return false
        if (cornerRadius != other.cornerRadius) return false
        if (topCornerRadius != other.topCornerRadius) return false
        if (bottomCornerRadius != other.bottomCornerRadius) return false
        if (clickAction != other.clickAction) return false
        if (secondaryClickActions != other.secondaryClickActions) return false

        return true
    }

    /**
     * Folds the same properties in the same order as equals, multiplying by 31 at each step and
     * counting null as 0, so equal objects always hash alike. Example: if only topContainer is
     * set, with hash h, the result is h times 31 to the eleventh power, wrapping on Int overflow.
     * Because bgColor and spanLayoutConfig are var, reassigning either after construction changes
     * the hash.
     */
    override fun hashCode(): Int {
        var result = timelineData?.hashCode() ?: 0
        result = 31 * result + (topContainer?.hashCode() ?: 0)
        result = 31 * result + (bottomContainer?.hashCode() ?: 0)
        result = 31 * result + (bottomSeparator?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (spanLayoutConfig?.hashCode() ?: 0)
        result = 31 * result + (shouldApplyTopOffset?.hashCode() ?: 0)
        result = 31 * result + (shouldApplyBottomOffset?.hashCode() ?: 0)
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        result = 31 * result + (topCornerRadius?.hashCode() ?: 0)
        result = 31 * result + (bottomCornerRadius?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every compared property by name, printing nested objects through their own toString.
     */
    override fun toString(): String =
        "V3ImageTextSnippetDataType47(timelineData=$timelineData, topContainer=$topContainer, " +
            "bottomContainer=$bottomContainer, bottomSeparator=$bottomSeparator, bgColor=$bgColor, " +
            "spanLayoutConfig=$spanLayoutConfig, shouldApplyTopOffset=$shouldApplyTopOffset, " +
            "shouldApplyBottomOffset=$shouldApplyBottomOffset, cornerRadius=$cornerRadius, " +
            "topCornerRadius=$topCornerRadius, bottomCornerRadius=$bottomCornerRadius, " +
            "clickAction=$clickAction, secondaryClickActions=$secondaryClickActions)"
}
