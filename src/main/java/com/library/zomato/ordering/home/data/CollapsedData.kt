/*
 * Gson-mapped, serializable description of an overlay's collapsed state: dismiss timing and
 * whether it can be dismissed, placement, side icons and a size ratio.
 */
package com.library.zomato.ordering.home.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.data.video.DimenRatioData
import java.io.Serializable

/**
 * All fields are private and nullable with null defaults, so a missing JSON key leaves null and a
 * no-argument construction is possible.
 */
data class CollapsedData(
    @SerializedName("auto_dismiss_time")
    @Expose
    private val autoDismiisTime: Int? = null,

    @SerializedName("is_dismissable")
    @Expose
    private val isDismissable: Boolean? = null,

    @SerializedName("position")
    @Expose
    private val position: String? = null,

    @SerializedName("left_icon")
    @Expose
    private val leftIcon: IconData? = null,

    @SerializedName("right_icon")
    @Expose
    private val rightIcon: IconData? = null,

    @SerializedName("dimen_ratio")
    @Expose
    private val collapsedDimenRatio: DimenRatioData? = null
) : Serializable
