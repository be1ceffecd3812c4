/*
 * Holds the parsed data for one image-text snippet, with Gson filling each annotated property from
 * its JSON key, such as "subtitle1" into subtitleData. ZImageTextSnippetType42.setData reads it to
 * size and bind the image, title and subtitle, and to pick between a gradient and a solid bordered
 * card background. When a gradient is present, that view writes its corner radius back into
 * gradientColor. bgColor carries no serialization annotations, unlike its siblings.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type42

import com.google.gson.annotations.Expose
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

/**
 * Every property except subtitleMinLines is nullable and defaults to null, so a payload that lacks
 * any key still builds an object. subtitleMinLines only has an effect in the view when it is above
 * 1.
 */
data class ImageTextSnippetDataType42(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("bg_color") @Expose var backgroundColor: ColorData? = null,
    @SerializedName("gradient") @Expose var gradientColor: GradientColorData? = null,
    override var bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("corner_radius") @Expose override var cornerRadius: Int? = null,
    val subtitleMinLines: Int = 1

): BaseSnippetData(), ImageDTInterface, UniversalItemData, ActionsProvider, BackgroundColorProvider, CornerRadiusProvider
