package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/** The upper part of a promo card: its texts, prefix image, code tag and details accordion. */
data class PromoType3TopContainer(
    @kt5("title") @qy1 val titleData: TextData? = null,
    @kt5("subtitle") @qy1 val subtitleData: TextData? = null,
    @kt5("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @kt5("image") @qy1 val imageData: ImageData? = null,
    @kt5("tag") @qy1 val tagData: TagData? = null,
    @kt5("accordian_data") @qy1 val accordianData: AccordianData? = null,
) : Serializable
