package com.zomato.ui.atomiclib.data.checkbox

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import unnamed.qy1

/** A check box of the server-driven UI: its state, title, colours and the action of a tap. */
data class CheckBoxData(
    @SerializedName("id") @qy1 var id: String? = null,
    @SerializedName("is_checked") @qy1 var isChecked: Boolean? = null,
    @SerializedName("is_disabled") @qy1 var isDisabled: Boolean? = null,
    @SerializedName("title") @qy1 var titleData: TextData? = null,
    @SerializedName("text") @qy1 var text: TextData? = null,
    @SerializedName("subtitle") @qy1 var subtitle: TextData? = null,
    @SerializedName("color") @qy1 var color: ColorData? = null,
    @SerializedName("bg_color") @qy1 var bgColor: ColorData? = null,
    @SerializedName("border_color") @qy1 var borderColor: ColorData? = null,
    @SerializedName("size") @qy1 var size: String? = null,
    @SerializedName("animation") @qy1 var animationData: AnimationData? = null,
    @SerializedName("click_action") @qy1 var clickActionData: ActionItemData? = null,
    var layoutConfig: LayoutConfigData? = null,
    /** Whether checking plays the animation; the JSON key is a guess. */
    @SerializedName("should_animate") @qy1 var shouldAnimateCheckbox: Boolean? = null,
    /** Set once the check animation has played, so a rebind shows the static check box. */
    var isCheckboxAnimated: Boolean? = null
) : BaseTrackingData(), Serializable {

    companion object {
        /**
         * The scale a check box of [size] is drawn at: "small" (or "mini") 0.8, "large" 1.2,
         * anything else 1. The values are a reconstruction, not read from the source.
         */
        @JvmStatic
        fun getScaleFactorForSize(size: String?): Float = when (size?.lowercase()) {
            "small", "mini" -> 0.8f
            "large" -> 1.2f
            else -> 1f
        }
    }
}
