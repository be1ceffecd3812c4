/*
 * Holds the data for an image-and-text card: a main image with an optional overlay image, a title
 * and subtitle, a main click action plus secondary ones, and a background colour and corner
 * radius. Gson fills the annotated fields from their JSON keys. The card styling and the two
 * layout configs have no serialized name and start from their defaults. Through the interfaces it
 * implements, one object can be handled as a list item, an action holder, an image holder, and a
 * background, corner and layout provider.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.interfaces.CardUIData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.UniversalRvData

/**
 * bgColor and cornerRadius are var, so they can be changed after parsing; every other field is
 * fixed once the object is built.
 */
data class ImageTextSnippetDataType18(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("overlay_image")
    @Expose
    val overlayImage: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    override var cornerRadius: Int? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    val cardUIData: CardUIData? = null,
    override val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    val titleLayoutConfigData: LayoutConfigData = LayoutConfigData(),
) : BaseSnippetData(), UniversalRvData, ActionsProvider, ImageDTInterface, BackgroundColorProvider,
    LayoutConfigDataHolder, CornerRadiusProvider {
    /**
     * Both tracking overrides return a constant true, whatever the field values are.
     */
    override fun disableClickTracking() = true

    override fun disableImpressionTracking() = true
}
