package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

import unnamed.qy1

/**
 * Rail header; title and background color are both optional, defaulting to null.
 */
data class InfoRailHeaderData(
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null
) : Serializable
