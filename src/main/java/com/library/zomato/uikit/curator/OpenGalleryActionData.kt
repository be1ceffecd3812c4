/*
 * Carries the images a gallery opens with, plus an optional API call to make on tap, as an
 * ActionData.
 */
package com.library.zomato.uikit.curator

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData

data class OpenGalleryActionData(
    @SerializedName("images")
    @Expose
    var images: List<ImageData>? = null,
    val index: Int? = null,
    val useDotsIndicator: Boolean = false,
    @SerializedName("api_call_on_tap")
    @Expose
    val apiCallData: ApiCallActionData? = null) : ActionData
