/*
 * Alert data for a tooltip, read by Gson, that adds border width and colour, a position string, a
 * dismiss-icon flag, an animation flag with a repeat count, and a shimmer gradient to AlertData.
 * The top and bottom corner radii come from CornerRadiusData2. The extra fields are private and no
 * accessors are declared here, so they are set by reflection.
 */
package com.zomato.ui.lib.atom

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import unnamed.CornerRadiusData2
import unnamed.SnippetData

class NitroToolTipAlertData : AlertData(), SnippetData, CornerRadiusData2 {
    override var topRadius: Float? = null
    override var bottomRadius: Float? = null
    /**
     * The class has a no-argument constructor, so the non-null starting values (0f, false, 0)
     * remain when the JSON omits a key. An explicit JSON null still replaces them.
     */
    @Expose
    @SerializedName("border_width")
    private var strokeWidth: Float? = 0f

    @Expose
    @SerializedName("border_color")
    private var borderColor: ColorData? = null

    @Expose
    @SerializedName("tooltip_position")
    private var tooltipPosition: String? = null

    @Expose
    @SerializedName("should_show_dismiss_icon")
    private var shouldShowDismissIcon: Boolean? = false

    @Expose
    @SerializedName("should_show_animation")
    private var shouldShowAnimation: Boolean? = false

    @Expose
    @SerializedName("animation_repeat_count")
    private var animationRepeatCount: Int? = 0

    @Expose
    @SerializedName("shimmer_color")
    private var shimmerColor: GradientColorData? = null
}
