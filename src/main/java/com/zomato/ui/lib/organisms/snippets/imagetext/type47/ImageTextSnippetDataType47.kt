package com.zomato.ui.lib.organisms.snippets.imagetext.type47

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.helper.CornerType

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.NumberTextPair
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

/**
 * cornerRadius is read only when cornerType is ROUNDED, and borderColor only when bgColor is set.
 * The view uses width and height only if both are non-null. Unlike the other fields,
 * spanLayoutConfig, height, width and spacingConfiguration carry no SerializedName key.
 */
class ImageTextSnippetDataType47(

    @SerializedName("title")
    @Expose
    override var titleData: TextData?,

    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData?,

    @SerializedName("image")
    @Expose
    override var imageData: ImageData?,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?,

    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData?,

    @SerializedName("button")
    @Expose
    var buttonData: ButtonData?,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData?,

    @SerializedName("bg_corner_radius")
    @Expose
    var cornerRadius: Float?,

    @SerializedName("bg_corner_type")
    @Expose
    var cornerType: CornerType = CornerType.NONE,

    override var spanLayoutConfig: NumberTextPair?,

    val height: Int? = null,

    val width: Int? = null,

    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,

    override val spacingConfiguration: SpacingConfig? = null

) : BaseSnippetData(), UniversalItemData, ActionsProvider, BackgroundColorProvider, SpanLayoutAware,
    DescriptiveTitleInterface, ImageInterface, SpacingConfigurable
