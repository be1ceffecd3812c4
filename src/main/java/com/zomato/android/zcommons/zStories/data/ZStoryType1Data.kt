package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** A quote story page: a gradient, a profile image, a title, two subtitles and a bottom text. */
data class ZStoryType1Data(
    @SerializedName("id") @Expose
    val id: String? = null,
    @SerializedName("gradient") @Expose
    val gradient: GradientColorData? = null,
    @SerializedName("image") @Expose
    val image: ImageData? = null,
    @SerializedName("duration") @Expose
    val duration: Long? = 8L,
    @SerializedName("title") @Expose
    val title: TextData? = null,
    @SerializedName("subtitle1") @Expose
    val subtitle1: TextData? = null,
    @SerializedName("subtitle2") @Expose
    val subtitle2: TextData? = null,
    @SerializedName("bottom_text") @Expose
    val bottomText: TextData? = null
) : BaseTrackingData()
