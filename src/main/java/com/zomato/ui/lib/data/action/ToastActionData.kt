/*
 * Describes a toast: a plain message from "text", a styled title, a feedback flag and a duration,
 * plus tracking fields inherited from BaseTrackingData.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class ToastActionData(
    @Expose
    @SerializedName("text")
    private val message: String? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("should_provide_feedback")
    private val shouldProvideFeedback: Boolean? = null,
    @Expose
    @SerializedName("duration_type")
    private val durationType: ToastDuration? = null,
) : BaseTrackingData(), ActionData
