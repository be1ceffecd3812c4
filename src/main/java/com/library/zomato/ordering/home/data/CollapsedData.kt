package com.library.zomato.ordering.home.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.data.video.DimenRatioData
import java.io.Serializable
import unnamed.qy1

/**
 * Every field defaults to null, so a payload lacking any key still builds an instance. All fields
 * are private and unreadable from outside.
 */
data class CollapsedData(
    @SerializedName("auto_dismiss_time")
    @qy1
    private val autoDismiisTime: Int? = null,

    @SerializedName("is_dismissable")
    @qy1
    private val isDismissable: Boolean? = null,

    @SerializedName("position")
    @qy1
    private val position: String? = null,

    @SerializedName("left_icon")
    @qy1
    private val leftIcon: IconData? = null,

    @SerializedName("right_icon")
    @qy1
    private val rightIcon: IconData? = null,

    @SerializedName("dimen_ratio")
    @qy1
    private val collapsedDimenRatio: DimenRatioData? = null
) : Serializable
