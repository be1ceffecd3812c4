/*
 * Holds the title, image and actions for a type 77 snippet, along with its span layout setting. It
 * uses a hand-written equality check over the same five properties that the data class uses for
 * hashCode and copy.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type77

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData3
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

/**
 * The properties clickAction, secondaryClickActions and spanLayoutConfig have no default values,
 * so every caller must pass them, even as null. Only title, image and clickAction carry JSON
 * annotations.
 */
data class V2ImageTextSnippetDataType77(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?,
    override val secondaryClickActions: List<ActionItemData>?,
    override var spanLayoutConfig: NumberTextPair?
) : BaseSnippetData3(), UniversalItemData, ActionsProvider, SpanLayoutAware {

    /**
     * Only the five constructor properties are compared, so any state held in BaseSnippetData3
     * does not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V2ImageTextSnippetDataType77) return false

        if (title != other.title) return false
        if (image != other.image) return false
        if (clickAction != other.clickAction) return false
        if (secondaryClickActions != other.secondaryClickActions) return false
        // Because spanLayoutConfig is a var that takes part in equality and hashing, changing it
        // on an instance stored in a hash set or map breaks lookups.
        if (spanLayoutConfig != other.spanLayoutConfig) return false

        return true
    }
}
