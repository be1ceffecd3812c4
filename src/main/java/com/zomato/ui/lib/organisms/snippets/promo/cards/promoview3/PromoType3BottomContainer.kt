package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/** The apply strip under a promo card. */
data class PromoType3BottomContainer(
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
) : Serializable
