/*
 * Section item with an optional title, description and button, all read by Gson into constructor
 * properties that default to null.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Gson fills description from either "subtitle" or "description"; if both keys appear, the one
 * later in the JSON wins.
 */
class MediaSectionTitleDescriptionButtonModel(
    @SerializedName("title")
    @Expose
    private val title: TextData? = null,
    @SerializedName("subtitle", alternate = ["description"])
    @Expose
    private val description: TextData? = null,
    @SerializedName("button")
    @Expose
    private val button: ButtonData? = null
) : VideoTimeDependantSectionItem()
