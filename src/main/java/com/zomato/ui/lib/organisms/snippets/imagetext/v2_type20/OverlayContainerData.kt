/*
 * Holds an optional image and title for an overlay, which Gson reads from the "image" and "title"
 * keys.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageTextInterface
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Both fields default to null, so JSON missing either key still parses.
 */
data class OverlayContainerData(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null) : TitleInterface, Serializable, ImageTextInterface
