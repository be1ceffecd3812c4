/*
 * Gson model for the type 11 header. Each JSON key maps to a field through SerializedName, and
 * every field defaults to null. The interfaces it implements expose the title, subtitle, image and
 * background color to shared code. GenericHeaderSnippet renders it with ZHeaderSnippetType11.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.UniversalItemData

/**
 * bgImageData and bottomImage belong to no implemented interface. bgColor and bottomImage are var,
 * so they can be reassigned after parsing.
 */
data class HeaderSnippetDataType11(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("bg_image")
    @Expose
    val bgImageData: ImageData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("bottom_image")
    @Expose
    var bottomImage: ImageData? = null,
) : BaseSnippetData(),
    UniversalItemData,
    ImageInterface, DescriptiveTitleInterface, BackgroundColorProvider
