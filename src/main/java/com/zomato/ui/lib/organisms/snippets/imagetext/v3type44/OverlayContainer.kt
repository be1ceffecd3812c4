/*
 * Holds an optional title and background color that Gson reads from the "title" and "bg_color"
 * keys of a type-44 snippet's overlay_container.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type44

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Both fields default to null, so an absent key stays null.
 */
data class OverlayContainer(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("bg_color") @Expose val bgColorData: ColorData? = null
) : Serializable
