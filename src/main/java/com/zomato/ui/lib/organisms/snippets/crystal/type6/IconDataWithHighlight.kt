package com.zomato.ui.lib.organisms.snippets.crystal.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * An icon with a highlight dot that may pulse; a tap dismisses the highlight. The icon's own
 * tracking data is tracked on the tap.
 */
class IconDataWithHighlight(
    @SerializedName("icon") @Expose val iconData: IconData? = null,
    @SerializedName("highlight_config") @Expose val highlightConfig: HighlightConfig? = null
) : BaseTrackingData() {

    val trackingData: BaseTrackingData
        get() = this

    /** Whether the highlight shows (null counts as on), its colour and its pulse. */
    class HighlightConfig(
        @SerializedName("show_highlight") @Expose val showHighlight: Boolean? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("should_animate") @Expose val shouldAnimate: Boolean? = null,
        @SerializedName("repeat_count") @Expose val repeatCount: Int? = null,
        @SerializedName("is_dismissed") @Expose var isDismissed: Boolean? = null
    ) : Serializable
}
