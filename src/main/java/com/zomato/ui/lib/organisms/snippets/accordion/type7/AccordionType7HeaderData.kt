package com.zomato.ui.lib.organisms.snippets.accordion.type7

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * The header row of an accordion type 7: left image, title, subtitle, right title and the
 * expand icon.
 */
data class AccordionType7HeaderData(
    @SerializedName("image") @qy1 val imageData: ImageData? = null,
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitleData: TextData? = null,
    @SerializedName("right_title") @qy1 val rightTitleData: TextData? = null,
    @SerializedName("right_icon") @qy1 val rightIcon: IconData? = null,
    @SerializedName("should_hide_image_on_expand") @qy1 val shouldHideImageOnExpand: Boolean? = null
) : Serializable
