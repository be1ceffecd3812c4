package com.zomato.ui.lib.organisms.snippets.imagetext.type42

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.ActionsProvider
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * backgroundColor is the field the view paints as the card fill, while bgColor implements
 * BackgroundColorProvider. A subtitleMinLines above 1 makes the view reserve a second subtitle
 * line.
 */
data class ImageTextSnippetDataType42(
    @SerializedName("image") @qy1 override val imageData: ImageData? = null,
    @SerializedName("subtitle1") @qy1 override val subtitleData: TextData? = null,
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("click_action") @qy1 val clickAction: ActionItemData? = null,
    @SerializedName("bg_color") @qy1 var backgroundColor: ColorData? = null,
    @SerializedName("gradient") @qy1 var gradientColor: GradientColorData? = null,
    override var bgColor: ColorData? = null,
    @SerializedName("border_color") @qy1 val borderColor: ColorData? = null,
    @SerializedName("corner_radius") @qy1 override var cornerRadius: Int? = null,
    val subtitleMinLines: Int = 1

): BaseSnippetData(), ImageDTInterface, UniversalItemData, ActionsProvider, BackgroundColorProvider, CornerRadiusProvider
