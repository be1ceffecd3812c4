/*
 * Gson model of a media overlay: its id and type, the media itself, and its collapsed and expanded
 * states as CollapsedData and ExpandedData, plus expand, dismiss and mute buttons.
 */
package com.library.zomato.ordering.home.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.tabbed.data.MediaOverlayViewJsonDeserializer
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

@JsonAdapter(MediaOverlayViewJsonDeserializer::class)
data class MediaOverlay(
    @SerializedName("id")
    @Expose
    private val id: String? = null,

    @SerializedName("type")
    @Expose
    private val type: String? = null,

    val media: Any? = null,

    @SerializedName("collapsed_data")
    @Expose
    private val collapsedData: CollapsedData? = null,

    @SerializedName("expanded_data")
    @Expose
    private val expandedData: ExpandedData? = null,

    @SerializedName("expand_button")
    @Expose
    private val expandButton: ButtonData? = null,

    @SerializedName("dismiss_button")
    @Expose
    private val dismissButton: ButtonData? = null,

    @SerializedName("mute_button")
    @Expose
    private val muteButton: ButtonData? = null
) : BaseTrackingData()
