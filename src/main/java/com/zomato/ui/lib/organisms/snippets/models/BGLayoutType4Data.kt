package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import unnamed.FloatTriple
import unnamed.TrackableItem
import unnamed.qy1

/**
 * Chosen for bg_layout_type_4. Only trackingDataList carries the tracking_data key. The other
 * tracking lists keep their null defaults unless they are passed in.
 */
data class BGLayoutType4Data(
    @SerializedName("top_image")
    @qy1
    val topImage: ImageData? = null,
    @SerializedName("bottom_image")
    @qy1
    val bottomImage: ImageData? = null,
    @SerializedName("top_title")
    @qy1
    val topTitle: TextData? = null,
    @SerializedName("title")
    @qy1
    val title: TextData? = null,
    @SerializedName("bottom_button")
    @qy1
    val button: ButtonData? = null,
    @SerializedName("scrolling_vertical_titles")
    @qy1
    val verticalSubtitles: List<TextData>? = null,
    @SerializedName("subtitle")
    @qy1
    val subtitle: TextData? = null,
    @SerializedName("click_action")
    @qy1
    val clickAction: ActionItemData? = null,
    @SerializedName("image_text_info")
    @qy1
    val bottomTag: TagData? = null,
    @SerializedName("tracking_data")
    @qy1
    override val trackingDataList: List<TrackingData>? = null,
    val cleverTapTrackingDataList: List<TrackingData>? = null,
    val appsFlyerTrackingDataList: List<TrackingData>? = null,
    private var tracked: Boolean = false,
    val appsEventMetaDataList: List<TrackingData>? = null,
    val firestoreTrackingList: List<TrackingData>? = null
) : FloatTriple(), TrackableItem {

    /**
     * isTracked starts false for each new instance.
     */
    override var isTracked: Boolean
        get() = tracked
        set(value) {
            this.tracked = value
        }

    /**
     * Impression and click tracking are never disabled for this layout, because both methods
     * return false.
     */
    override fun disableImpressionTracking(): Boolean {
        return false
    }

    override fun disableClickTracking(): Boolean {
        return false
    }

}
