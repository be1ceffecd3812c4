/*
 * An ActionData describing a sheet with a title, a subtitle and a list of items, which Gson fills
 * from JSON.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Gson calls the no-arg constructor, which sets every field to null, and then overwrites only the
 * keys present in the JSON.
 */
class NextPageActionSheetData : BaseTrackingData(), ActionData {
    /**
     * Parsed from the "items" array, and null when the key is absent.
     */
    @SerializedName("items")
    @Expose
    private var items: List<ActionSheetButtonData>? = null

    /**
     * Read from "subtitle".
     */
    @SerializedName("subtitle")
    @Expose
    private var subtitle: TextData? = null

    /**
     * Read from "title".
     */
    @SerializedName("title")
    @Expose
    private var title: TextData? = null
}
