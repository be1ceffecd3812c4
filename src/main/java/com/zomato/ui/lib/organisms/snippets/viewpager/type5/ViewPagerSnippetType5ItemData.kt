package com.zomato.ui.lib.organisms.snippets.viewpager.type5

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.BaseItemData
import unnamed.qy1

/**
 * View Pager snippet will have list of objects of ViewPagerSnippetType5ItemData implemented from BaseItemData
 */
data class ViewPagerSnippetType5ItemData(
    @qy1
    @SerializedName("image") val imageData: ImageData? = null,
    @qy1
    @SerializedName("title") val titleData: TextData? = null,
    @qy1
    @SerializedName("subtitle1") val subtitleData: TextData? = null,
    @qy1
    @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @qy1
    @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @qy1
    @SerializedName("subtitle4") val subtitle4Data: TextData? = null,
    @qy1
    @SerializedName("border_color2") val borderColor2: ColorData? = null,
    @qy1
    @SerializedName("bg_color2") val bgColor2: ColorData? = null
) : BaseItemData()
