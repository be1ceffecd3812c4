package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/** The upper part of a promo card: its texts, prefix image, code tag and details accordion. */
data class PromoType3TopContainer(
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @SerializedName("image") @qy1 val imageData: ImageData? = null,
    @SerializedName("tag") @qy1 val tagData: TagData? = null,
    @SerializedName("accordian_data") @qy1 val accordianData: AccordianData? = null,
) : Serializable
