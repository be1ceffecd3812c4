/*
 * Binds an ActionItemData to a float threshold read from JSON.
 */
package com.zomato.ui.lib.data.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * Both are private vals and stay null when the JSON omits them.
 */
class ThresholdAction(@SerializedName("success_action") @Expose private val successAction: ActionItemData? = null,
                      @SerializedName("threshold") @Expose private val threshold: Float? = null) : Serializable
