package com.zomato.ui.lib.organisms.snippets.imagetext.v2type76

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.media.Media
import unnamed.ActionsProvider
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Every field defaults to a value, so an instance can be built with no arguments.
 */
class V2ImageTextSnippetType76Data(
    @SerializedName("images") @qy1 val images: List<ImageData>? = null,
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("subtitle1") @qy1 override val subtitleData: TextData? = null,
    @SerializedName("title_image") @qy1 val titleImage: ImageData? = null,
    @SerializedName("top_right_image") @qy1 val topRightImage: ImageData? = null,
    @SerializedName("bg_image") @qy1 val bgImage: ImageData? = null,
    @SerializedName("right_title") @qy1 val rightTitle: TextData? = null,
    @SerializedName("media") @qy1 val media: Media? = null,
    @SerializedName("right_button") @qy1 val rightButton: ButtonData? = null,
    @SerializedName("top_left_image") @qy1 val topLeftImageData: ImageData? = null,
    @SerializedName("bg_color") @qy1 override var bgColor: ColorData? = null,
    @SerializedName("border_color") @qy1 val borderColor: ColorData? = null,
    @SerializedName("bottom_container") @qy1 val bottomContainer: V2ImageTextSnippetType76BottomContainer? = null,
    @SerializedName("click_action") @qy1 var clickAction: ActionItemData? = null,
    @SerializedName("should_animate") @qy1 var shouldAnimate: Boolean? = null,
    var isSelected: Boolean? = false,
    val ratio: Float? = null
) : BaseSnippetData(),
    BackgroundColorProvider,
    UniversalItemData,
    DescriptiveTitleInterface,
    ActionsProvider
