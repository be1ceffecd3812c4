/*
 * Holds a story entry made of a background image, a top image, a list of text containers and a
 * bottom button, shown for an optional duration.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.JsonKey

/**
 * All properties are nullable and default to null, and tracking fields come from BaseTrackingData.
 */
data class ZStoryType5Data (
    @JsonKey("id") @Expose val id: String? = null,
    @JsonKey("bg_image") @Expose val bgImage: ImageData? = null,
    @JsonKey("text_container") @Expose val textContainers: List<TextContainerData>? = null,
    @JsonKey("bottom_button") @Expose val bottomButton: ButtonData? = null,
    @JsonKey("top_image") @Expose val topImage: ImageData? = null,
    @JsonKey("duration") @Expose val duration: Long? = null,
    @JsonKey("index_tracking") @Expose val indexTrackingData:ActionItemData? = null
    ) : BaseTrackingData() {
}
