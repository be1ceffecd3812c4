/*
 * Serializable model for a full-page animation, read by Gson from snake_case JSON keys and passed
 * to the animation screen as an intent extra; every field is optional and defaults to null.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import java.io.Serializable

data class FullPageAnimationData(
    @SerializedName("animation") @Expose val animation: AnimationData? = null,
    @SerializedName("bg_color") @Expose private val bgColorData: ColorData? = null,
    @SerializedName("dismiss_action_list") @Expose val dismissActionList: List<ActionItemData>? = null,
    val shouldFireRestartEvent: Boolean? = null
) : Serializable
