/*
 * Carries the data for the type 67 image-text snippet: an image, a corner radius, a top-left tag,
 * a bottom container of further tags, and click actions, plus span layout settings. The view reads
 * these in setData to bind the image and tags and to pick the outline radius. Equality, hashing
 * and toString cover all seven constructor properties.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type67

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData

import unnamed.ActionsProvider
import unnamed.BaseSnippetData3
import unnamed.SnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig

class V3ImageTextSnippetDataType67(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Float? = null,
    @SerializedName("top_left_tag") @Expose val topLeftTag: TagData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainer? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override val secondaryClickActions: List<ActionItemData>?
) : BaseSnippetData3(), SnippetData, ActionsProvider, SpanLayoutAware {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V3ImageTextSnippetDataType67) return false

        if (imageData != other.imageData) return false
        if (cornerRadius != other.cornerRadius) return false
        if (topLeftTag != other.topLeftTag) return false
        if (bottomContainer != other.bottomContainer) return false
        if (clickAction != other.clickAction) return false
        if (spanLayoutConfig != other.spanLayoutConfig) return false
        if (secondaryClickActions != other.secondaryClickActions) return false

        return true
    }

    /**
     * Each null property adds 0 before the next multiply by 31, in the same property order that
     * equals checks.
     */
    override fun hashCode(): Int {
        var result = imageData?.hashCode() ?: 0
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        result = 31 * result + (topLeftTag?.hashCode() ?: 0)
        result = 31 * result + (bottomContainer?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (spanLayoutConfig?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "V3ImageTextSnippetDataType67(imageData=$imageData, cornerRadius=$cornerRadius, topLeftTag=$topLeftTag, bottomContainer=$bottomContainer, clickAction=$clickAction, spanLayoutConfig=$spanLayoutConfig, secondaryClickActions=$secondaryClickActions)"
    }
}
