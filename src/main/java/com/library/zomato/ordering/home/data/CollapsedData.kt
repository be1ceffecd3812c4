package com.library.zomato.ordering.home.data

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.data.video.DimenRatioData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Every field defaults to null, so a payload lacking any key still builds an instance. All fields
 * are private and unreadable from outside.
 */
data class CollapsedData(
    @kt5("auto_dismiss_time")
    @qy1
    private val autoDismiisTime: Int? = null,

    @kt5("is_dismissable")
    @qy1
    private val isDismissable: Boolean? = null,

    @kt5("position")
    @qy1
    private val position: String? = null,

    @kt5("left_icon")
    @qy1
    private val leftIcon: IconData? = null,

    @kt5("right_icon")
    @qy1
    private val rightIcon: IconData? = null,

    @kt5("dimen_ratio")
    @qy1
    private val collapsedDimenRatio: DimenRatioData? = null
) : Serializable
