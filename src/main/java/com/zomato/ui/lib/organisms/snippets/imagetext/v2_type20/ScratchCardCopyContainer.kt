/*
 * Describes a bottom container with a title, a background color and an icon, which Gson maps from
 * the "title", "bg_color" and "icon" keys.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * bgColor is private, so outside code cannot read it directly, yet it still counts in the
 * generated equals, hashCode and toString.
 */
data class ScratchCardCopyContainer(@SerializedName("title") @Expose override val titleData: TextData? = null,

    @SerializedName("bg_color") @Expose private val bgColor: ColorData? = null,

    @SerializedName("icon") @Expose val copyIcon: IconData? = null) : Serializable, TitleInterface
