/*
 * Holds the content for starting a delight flow: title, header, button and image, each read from
 * its JSON key and null when absent.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Extends BaseTrackingData, so it also carries that class's tracking fields, and implements
 * ActionData.
 */
data class StartDelightFlowActionData(
    @SerializedName("title")
    @Expose
    private val title: TextData? = null,
    @SerializedName("header")
    @Expose
    private val headerData: DelightFlowHeader? = null,
    @SerializedName("button")
    @Expose
    private val button: ButtonData? = null,
    @SerializedName("image")
    @Expose
    private val imageData: ImageData? = null
) : BaseTrackingData(), ActionData
