package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Every field defaults to null, so absent keys leave nulls. bgColor and bottomImage are var and
 * can be replaced after parsing.
 */
data class HeaderSnippetDataType11(
    @SerializedName("title")
    @qy1
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @qy1
    override val subtitleData: TextData? = null,
    @SerializedName("bg_image")
    @qy1
    val bgImageData: ImageData? = null,
    @SerializedName("image")
    @qy1
    override val imageData: ImageData? = null,
    @SerializedName("bg_color")
    @qy1
    override var bgColor: ColorData? = null,
    @SerializedName("bottom_image")
    @qy1
    var bottomImage: ImageData? = null,
) : BaseSnippetData(),
    UniversalItemData,
    ImageInterface, DescriptiveTitleInterface, BackgroundColorProvider
