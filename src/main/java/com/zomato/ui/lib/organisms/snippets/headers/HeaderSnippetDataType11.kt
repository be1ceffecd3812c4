package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Every field defaults to null, so absent keys leave nulls. bgColor and bottomImage are var and
 * can be replaced after parsing.
 */
data class HeaderSnippetDataType11(
    @kt5("title")
    @qy1
    override val titleData: TextData? = null,
    @kt5("subtitle")
    @qy1
    override val subtitleData: TextData? = null,
    @kt5("bg_image")
    @qy1
    val bgImageData: ImageData? = null,
    @kt5("image")
    @qy1
    override val imageData: ImageData? = null,
    @kt5("bg_color")
    @qy1
    override var bgColor: ColorData? = null,
    @kt5("bottom_image")
    @qy1
    var bottomImage: ImageData? = null,
) : BaseSnippetData(),
    UniversalItemData,
    ImageInterface, DescriptiveTitleInterface, BackgroundColorProvider
