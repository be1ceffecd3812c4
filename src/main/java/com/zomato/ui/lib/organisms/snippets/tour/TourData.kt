/*
 * Holds a tour snippet payload that Gson fills from the JSON keys id, button_text, title and
 * subtitle1, on top of the tracking fields inherited from BaseTrackingData.
 */
package com.zomato.ui.lib.organisms.snippets.tour

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class TourData : BaseTrackingData() {
    /**
     * Gson turns the id string into a TourType constant by matching it against that enum's
     * SerializedName values.
     */
    @SerializedName("id")
    @Expose
    private var id: TourType? = null

    @SerializedName("button_text")
    @Expose
    private var buttonText: TextData? = null

    @SerializedName("title")
    @Expose
    private var title: TextData? = null

    @SerializedName("subtitle1")
    @Expose
    private var subtitle1: TextData? = null
}
