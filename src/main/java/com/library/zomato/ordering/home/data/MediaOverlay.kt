package com.library.zomato.ordering.home.data

import com.zomato.android.zcommons.tabbed.data.MediaOverlayViewJsonDeserializer
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.kt5
import unnamed.qy1
import unnamed.te3

/**
 * Every field but media defaults to null and is private.
 */
@te3(MediaOverlayViewJsonDeserializer::class)
data class MediaOverlay(
    @kt5("id")
    @qy1
    private val id: String? = null,

    @kt5("type")
    @qy1
    private val type: String? = null,

    val media: Any? = null,

    @kt5("collapsed_data")
    @qy1
    private val collapsedData: CollapsedData? = null,

    @kt5("expanded_data")
    @qy1
    private val expandedData: ExpandedData? = null,

    @kt5("expand_button")
    @qy1
    private val expandButton: ButtonData? = null,

    @kt5("dismiss_button")
    @qy1
    private val dismissButton: ButtonData? = null,

    @kt5("mute_button")
    @qy1
    private val muteButton: ButtonData? = null
) : BaseTrackingData()
