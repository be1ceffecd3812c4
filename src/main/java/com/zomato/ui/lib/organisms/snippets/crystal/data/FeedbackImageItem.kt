/*
 * Pairs a selected and an unselected image. FeedbackRateItemDeserializer builds one of these when
 * the item type is "image".
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

import java.io.Serializable

data class FeedbackImageItem(
    @SerializedName("selected_image") @Expose private val selectedData: ImageData? = null,
    @SerializedName("unselected_image") @Expose private val unSelectedData: ImageData? = null
) : Serializable
