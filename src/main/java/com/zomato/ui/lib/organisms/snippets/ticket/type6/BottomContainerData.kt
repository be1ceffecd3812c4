/*
 * Describes the optional bottom section of a type 6 ticket snippet, a title and a button, which
 * Gson fills from the keys title and button.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Extends BaseTrackingData, and the snippet view passes this object as the lazy payload of its
 * bottom container and button click listeners.
 */
data class BottomContainerData(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null
) : BaseTrackingData(), TitleInterface
