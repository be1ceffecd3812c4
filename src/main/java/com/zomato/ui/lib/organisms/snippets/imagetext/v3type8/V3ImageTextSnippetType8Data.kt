/*
 * Gson model for one snippet: a list of items, an optional center image, a background colour and
 * primary and secondary click actions, each read from the JSON key in its @SerializedName. Every
 * field defaults to null, so a missing key stays null; ZV3ImageTextSnippetType8 reads only items
 * and centerImage.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

data class V3ImageTextSnippetType8Data(
    @SerializedName("items")
    @Expose
    val items: List<V3ImageTextSnippetType8ItemData>? = null,
    @SerializedName("center_image")
    @Expose
    val centerImage: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null
) : BaseSnippetData(), UniversalItemData, ActionsProvider, BackgroundColorProvider
