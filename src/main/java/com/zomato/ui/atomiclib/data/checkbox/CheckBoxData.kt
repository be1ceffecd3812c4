package com.zomato.ui.atomiclib.data.checkbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** A check box of the server-driven UI: its state, title, colours and the action of a tap. */
data class CheckBoxData(
    @SerializedName("id") @Expose var id: String? = null,
    @SerializedName("is_checked") @Expose var isChecked: Boolean? = null,
    @SerializedName("is_disabled") @Expose var isDisabled: Boolean? = null,
    @SerializedName("title") @Expose var titleData: TextData? = null,
    @SerializedName("text") @Expose var text: TextData? = null,
    @SerializedName("subtitle") @Expose var subtitle: TextData? = null,
    @SerializedName("color") @Expose var color: ColorData? = null,
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose var borderColor: ColorData? = null,
    @SerializedName("size") @Expose var size: String? = null,
    @SerializedName("animation") @Expose var animationData: AnimationData? = null,
    @SerializedName("click_action") @Expose var clickActionData: ActionItemData? = null,
    var layoutConfig: LayoutConfigData? = null,
    /** Whether checking plays the animation; the JSON key is a guess. */
    @SerializedName("should_animate") @Expose var shouldAnimateCheckbox: Boolean? = null,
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
