/*
 * Holds the JSON-mapped data for a bottom container: an optional background colour and title, each
 * null when its key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type42

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Overriding titleData lets code typed against TitleInterface read this container's title.
 */
data class BottomContainerData(
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null
) : Serializable, TitleInterface
