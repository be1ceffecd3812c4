package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import unnamed.kt5
import unnamed.qy1

/**
 * images takes a list of any ImageData subtype. useDotsIndicator is the only field without a kt5
 * key, and it defaults to false.
 */
data class OpenGalleryActionData(
    @kt5("images")
    @qy1
    private var images: List<out ImageData>? = null,
    @kt5("initial_index")
    @qy1
    private var index: Int? = null,
    val useDotsIndicator: Boolean = false,
    @kt5("api_call_on_tap")
    @qy1
    private val apiCallData: ApiCallActionData? = null
) : ActionData
