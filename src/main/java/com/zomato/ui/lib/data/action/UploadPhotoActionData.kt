/*
 * Action payload for a photo upload naming the res id and name, review id, trigger source and
 * feedback id.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * The three Int ids are non-null with no defaults, so Kotlin callers must supply them; only the
 * two strings may be null.
 */
data class UploadPhotoActionData(
    @SerializedName("res_id")
    @Expose
    private val resId: Int,
    @SerializedName("res_name")
    @Expose
    private val resName: String?,
    @SerializedName("review_id")
    @Expose
    private val reviewId: Int,
    @SerializedName("trigger_source")
    @Expose
    private val triggerSource: String?,
    @SerializedName("feedback_id")
    @Expose
    private val feedbackId: Int
) : ActionData
