package com.zomato.ui.lib.organisms.snippets.viewpager.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.BaseItemData

/**
 * View Pager snippet will have list of objects of ViewPagerSnippetType5ItemData implemented from BaseItemData
 */
data class ViewPagerSnippetType5ItemData(
    @Expose
    @SerializedName("image") val imageData: ImageData? = null,
    @Expose
    @SerializedName("title") val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle1") val subtitleData: TextData? = null,
    @Expose
    @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose
    @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose
    @SerializedName("subtitle4") val subtitle4Data: TextData? = null,
    @Expose
    @SerializedName("border_color2") val borderColor2: ColorData? = null,
    @Expose
    @SerializedName("bg_color2") val bgColor2: ColorData? = null
) : BaseItemData()
