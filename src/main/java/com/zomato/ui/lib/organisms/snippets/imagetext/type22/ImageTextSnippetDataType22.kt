/*
 * Describes one image-text snippet as parsed from JSON. Each property is read from the key named
 * in its SerializedName annotation, and every property is nullable, so a missing key can be
 * tolerated. ZImageTextSnippetType22 reads these fields to fill its child views, and shows or
 * hides the view for each optional field.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type22

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * showPlayButton is an integer flag rather than a Boolean. The view shows its play overlay only
 * when the value is exactly 1.
 */
data class ImageTextSnippetDataType22(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("show_play")
    @Expose
    val showPlayButton: Int? = 0,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("logo")
    @Expose
    val logoData: ImageData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
    @SerializedName("info")
    @Expose
    val infoData: TextData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null
) : BaseSnippetData(), UniversalItemData, ActionsProvider {
    /**
     * Both tracking overrides return true. The view still reports its own impression once per data
     * instance through the isTracked flag.
     */
    override fun disableClickTracking() = true
    override fun disableImpressionTracking() = true
}
