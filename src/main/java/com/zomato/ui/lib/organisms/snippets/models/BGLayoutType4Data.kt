/*
 * Payload for bg_layout_type_4, which holds top and bottom images, titles, scrolling vertical
 * titles, a bottom button, a click action and a bottom tag. It also implements TrackableItem: the
 * tracked flag is kept in a private backing field and exposed through isTracked. Both tracking
 * switches are left on.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import unnamed.FloatTriple
import unnamed.TrackableItem

data class BGLayoutType4Data(
    @SerializedName("top_image")
    @Expose
    val topImage: ImageData? = null,
    @SerializedName("bottom_image")
    @Expose
    val bottomImage: ImageData? = null,
    @SerializedName("top_title")
    @Expose
    val topTitle: TextData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("bottom_button")
    @Expose
    val button: ButtonData? = null,
    @SerializedName("scrolling_vertical_titles")
    @Expose
    val verticalSubtitles: List<TextData>? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("image_text_info")
    @Expose
    val bottomTag: TagData? = null,
    @SerializedName("tracking_data")
    @Expose
    override val trackingDataList: List<TrackingData>? = null,
    val cleverTapTrackingDataList: List<TrackingData>? = null,
    val appsFlyerTrackingDataList: List<TrackingData>? = null,
    private var tracked: Boolean = false,
    val appsEventMetaDataList: List<TrackingData>? = null,
    val firestoreTrackingList: List<TrackingData>? = null
) : FloatTriple(), TrackableItem {

    /**
     * Reads and writes the private tracked field, so a copy made with copy() keeps the current
     * value.
     */
    override var isTracked: Boolean
        get() = tracked
        set(value) {
            this.tracked = value
        }

    /**
     * Returning false means impression tracking is never disabled for this payload.
     */
    override fun disableImpressionTracking(): Boolean {
        return false
    }

    /**
     * Click tracking is likewise never disabled.
     */
    override fun disableClickTracking(): Boolean {
        return false
    }

}
