package com.zomato.ui.lib.organisms.snippets.inforail.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.TrackableItem
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

/**
 * A selectable image of an info rail type 8. selectionState is "selected" or "unselected"; a tap
 * flips it, and a selection is reported with its tracking data. disableClick 1 makes the image
 * unclickable.
 */
class InforRailTyppe8ImageContainer(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("selection_state") @Expose var selectionState: String? = null,
    @SerializedName("state_value") @Expose val stateValue: String? = null,
    @SerializedName("button_text") @Expose val buttonText: String? = null,
    @SerializedName("disable_click") @Expose val disableClick: Int? = null,
    @SerializedName("tracking_data") @Expose override val trackingDataList: List<TrackingData>? = null
) : Serializable, TrackableItem {
    override var isTracked: Boolean = false

    override fun disableClickTracking(): Boolean = false

    override fun disableImpressionTracking(): Boolean = false
}
