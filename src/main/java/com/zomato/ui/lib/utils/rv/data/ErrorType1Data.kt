package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/**
 * Every field defaults to null. imageDrawable has no SerializedName key, so only code that constructs the
 * object sets it. button is private, so code outside the class cannot read it.
 */
data class ErrorType1Data(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("button") @Expose private val button: ButtonData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    val imageDrawable : Int? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null

) : BaseSnippetData(), DescriptiveTitleInterface, ImageInterface, BackgroundColorProvider
