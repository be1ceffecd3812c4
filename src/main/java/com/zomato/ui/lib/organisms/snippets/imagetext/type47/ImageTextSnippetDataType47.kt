package com.zomato.ui.lib.organisms.snippets.imagetext.type47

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
import unnamed.qy1

/**
 * cornerRadius is read only when cornerType is ROUNDED, and borderColor only when bgColor is set.
 * The view uses width and height only if both are non-null. Unlike the other fields,
 * spanLayoutConfig, height, width and spacingConfiguration carry no SerializedName key.
 */
class ImageTextSnippetDataType47(

    @SerializedName("title")
    @qy1
    override var titleData: TextData?,

    @SerializedName("subtitle1")
    @qy1
    override val subtitleData: TextData?,

    @SerializedName("image")
    @qy1
    override var imageData: ImageData?,

    @SerializedName("click_action")
    @qy1
    override val clickAction: ActionItemData?,

    @SerializedName("border_color")
    @qy1
    var borderColor: ColorData?,

    @SerializedName("button")
    @qy1
    var buttonData: ButtonData?,

    @SerializedName("bg_color")
    @qy1
    override var bgColor: ColorData?,

    @SerializedName("bg_corner_radius")
    @qy1
    var cornerRadius: Float?,

    @SerializedName("bg_corner_type")
    @qy1
    var cornerType: CornerType = CornerType.NONE,

    override var spanLayoutConfig: NumberTextPair?,

    val height: Int? = null,

    val width: Int? = null,

    @SerializedName("secondary_click_actions")
    @qy1
    override val secondaryClickActions: List<ActionItemData>? = null,

    override val spacingConfiguration: SpacingConfig? = null

) : BaseSnippetData(), UniversalItemData, ActionsProvider, BackgroundColorProvider, SpanLayoutAware,
    DescriptiveTitleInterface, ImageInterface, SpacingConfigurable
