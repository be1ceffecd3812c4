/*
 * Gson-mapped model for one side container of an info rail, holding title, subtitles, image and
 * colours. The subtitle is read from either "subtitle" or "subtitle1".
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.UniversalItemData

/**
 * The JSON "bg_color" value lands in tagColorData. subtitleLineCount has no Gson annotations and
 * is a val, so it is set through the constructor. Being Serializable, it can only be written out
 * with Java serialization if its nested data objects are serializable too.
 */
data class ContainerData(
    @SerializedName("title") @Expose var title: TextData? = null,
    @SerializedName("subtitle", alternate = ["subtitle1"]) @Expose var subtitle: TextData? = null,
    @SerializedName("subtitle2") @Expose var subtitle2: TextData? = null,
    @SerializedName("image") @Expose var image: ImageData? = null,
    @SerializedName("gradient") @Expose var gradientColorData: GradientColorData? = null,
    @SerializedName("bg_color") @Expose var tagColorData: ColorData? = null,
    @SerializedName("border_color") @Expose var borderColorData: ColorData? = null,
    val subtitleLineCount: Int? = null
) : UniversalItemData, Serializable
