package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import unnamed.qy1

/**
 * x and y carry no key annotation and are mutable, so they are set in code after construction.
 * Every field defaults to null, so a missing key leaves it null.
 */
data class TriggerAnimationActionData(
    @SerializedName("animation") @qy1 val lottie: AnimationData? = null,
    @SerializedName("max_duration") @qy1 val maxDuration: Long? = null,
    @SerializedName("should_perform_haptic_feedback")
    @qy1 val shouldPerformHapticFeedback: Boolean? = null,
    @SerializedName("is_full_page_animation")
    @qy1 val isFullPageAnimation: Boolean? = null,
    var x: Int? = null,
    var y: Int? = null,
    @SerializedName("bottom_text") @qy1 val bottomText: TextData? = null,
    @SerializedName("action_delay_time") @qy1 val actionDelayTime: Long? = null,
    @SerializedName("success_action") @qy1 val successAction: ActionItemData? = null,
    @SerializedName("identifier") @qy1 val identifier: String? = null,
    @SerializedName("should_show_once_in_session")
    @qy1 val shouldShowOnceInSession: Boolean? = null,
) : BaseTrackingData(), ActionData
