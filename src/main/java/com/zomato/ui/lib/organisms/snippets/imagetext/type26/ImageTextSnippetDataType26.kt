/*
 * Holds the data for an image-and-text snippet that Gson fills from JSON, mapping keys such as
 * "subtitle1" and "right_icon" onto properties. The class implements many shared snippet
 * interfaces, so generic code can read its id, texts, image, actions, background colour, overlay
 * animation and span layout through those contracts alone. Properties declared var, such as
 * bgColor, spanLayoutConfig, quantity and hasInteracted, can be changed after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type26

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterface
import com.zomato.ui.atomiclib.data.interfaces.OverlayAnimationProvider
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.UniversalItemData

data class ImageTextSnippetDataType26(
    @SerializedName("id")
    @Expose
    override val id: String? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,

    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("right_icon")
    @Expose
    val iconData: IconData? = null,

    @SerializedName("tags")
    @Expose
    val tags: List<TagData>? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("overlay_animation")
    @Expose
    override var overlayAnimation: AnimationData? = null,

    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    @SerializedName("corner_radius_data")
    @Expose
    val cornerRadiusData: CornerRadiusData? = null,

    @SerializedName("stepper")
    @Expose
    val stepperData: StepperData? = null,

    override val metadata: Any? = null,
    override var quantity: Int = 0,
    override var hasInteracted: Boolean = false

): BaseSnippetData(), UniversalItemData,
    ImageDTInterface, ActionsProvider,
    BackgroundColorProvider, SpanLayoutAware, Subtitle2Interface, MetadataInterface,
    IdentifierInterface, OverlayAnimationProvider {

    // The qualified super call picks the SpanLayoutAware implementation of getItemSpan over any
    // other supertype's. It passes maxColumns through unchanged and returns that result as is.
    override fun getItemSpan(maxColumns: Int): Int {
        return super<SpanLayoutAware>.getItemSpan(maxColumns)
    }
}
