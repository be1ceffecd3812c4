package com.zomato.ui.atomiclib.data.timelineprogressstepper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * What ZTimelineProgressStepperView draws: a row of round nodes joined by links, each node with a
 * subtitle below it. Sizes are in pixels; animatedConnectedLinkIndex (1-based) names the link that
 * animates, over animationDuration ms after animationDelay ms.
 */
data class ZTimelineProgressStepperData(
    @SerializedName("progress_stepper_data") @Expose val timelineProgressStepperData: List<ProgressItem>? = null,
    @SerializedName("connecting_link") @Expose val connectingLink: List<ConnectingLink>? = null,
    @SerializedName("progress_view_size") @Expose val progressViewSize: Int? = null,
    @SerializedName("connecting_view_size") @Expose val connectingViewSize: Int? = null,
    @SerializedName("are_subtitles_center_aligned") @Expose val areSubtitlesCenterAligned: Boolean = false,
    @SerializedName("margin_start_for_progress_view") @Expose val marginStartForProgressView: Int? = null,
    @SerializedName("animated_connected_link_index") @Expose val animatedConnectedLinkIndex: Int? = null,
    @SerializedName("animation_duration") @Expose val animationDuration: Long? = null,
    @SerializedName("animation_delay") @Expose val animationDelay: Long? = null
) : Serializable {

    /** One node: a title, image or icon inside a circle, and a subtitle below it. */
    data class ProgressItem(
        @SerializedName("bg_color") @Expose val bg_color: ColorData? = null,
        @SerializedName("border") @Expose val border: Border? = null,
        @SerializedName("border_type") @Expose val border_type: String? = null,
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("image") @Expose val image: ImageData? = null,
        @SerializedName("icon") @Expose val icon: IconData? = null,
        @SerializedName("subtitle") @Expose val subtitle: TextData? = null
    ) : Serializable

    /** One link between two nodes: "dashed" or solid, in its colour. */
    data class ConnectingLink(
        @SerializedName("type") @Expose val type: String? = null,
        @SerializedName("color") @Expose val color: ColorData? = null
    ) : Serializable
}
