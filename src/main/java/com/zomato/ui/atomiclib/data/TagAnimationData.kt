/*
 * Gson-mapped tag animation settings: a count, a starting delay, the time per step, flags to
 * animate and repeat, the tag text and an action.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Several property names differ from their JSON keys: gap fills initialAnimationDelay, title fills
 * tagText and action fills animationEndAction.
 */
data class TagAnimationData(
        @SerializedName("count")
        @Expose
        var count: Long? = null,
        @SerializedName("gap")
        @Expose
        var initialAnimationDelay: Long? = null,
        @SerializedName("title")
        @Expose
        var tagText: TextData? = null,
        @SerializedName("duration_per_step")
        @Expose
        var durationPerStep: Long? = null,
        @SerializedName("animate")
        @Expose
        var shouldAnimate: Boolean? = null,
        @SerializedName("repeat")
        @Expose
        var shouldRepeat: Boolean? = null,
        @SerializedName("action")
        @Expose
        val animationEndAction: ActionItemData? = null
) : BaseTrackingData()
