package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * images takes a list of any ImageData subtype. useDotsIndicator is the only field without a SerializedName
 * key, and it defaults to false.
 */
data class OpenGalleryActionData(
    @SerializedName("images")
    @Expose
    private var images: List<out ImageData>? = null,
    @SerializedName("initial_index")
    @Expose
    private var index: Int? = null,
    val useDotsIndicator: Boolean = false,
    @SerializedName("api_call_on_tap")
    @Expose
    private val apiCallData: ApiCallActionData? = null
) : ActionData
