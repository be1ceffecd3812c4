package com.zomato.ui.lib.organisms.snippets.crystal.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The message box under crystal snippet type 6, with the triangle that points at it. */
class BottomMessageContainer(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("border") @Expose val border: Border? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
) : Serializable
