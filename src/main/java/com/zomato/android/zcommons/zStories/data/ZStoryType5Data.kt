package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.JsonKey
import unnamed.JsonExpose

/**
 * Every field defaults to null, so any subset may be supplied. An omitted duration stays null
 * rather than zero, and readers must handle that case.
 */
data class ZStoryType5Data (
    @JsonKey("id") @JsonExpose val id: String? = null,
    @JsonKey("bg_image") @JsonExpose val bgImage: ImageData? = null,
    @JsonKey("text_container") @JsonExpose val textContainers: List<TextContainerData>? = null,
    @JsonKey("bottom_button") @JsonExpose val bottomButton: ButtonData? = null,
    @JsonKey("top_image") @JsonExpose val topImage: ImageData? = null,
    @JsonKey("duration") @JsonExpose val duration: Long? = null,
    @JsonKey("index_tracking") @JsonExpose val indexTrackingData:ActionItemData? = null
    ) : BaseTrackingData() {
}
