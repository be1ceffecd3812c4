/*
 * Groups a list of buttons with an orientation and a separator, filled from JSON and Serializable.
 */
package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

import java.io.Serializable

class ButtonItems : Serializable {
    @SerializedName("items")
    @Expose
    var buttonList: ArrayList<ButtonData>? = null

    /**
     * The no-arg constructor sets "horizontal", so it stays when the JSON has no orientation key.
     */
    @SerializedName("orientation")
    @Expose
    val orientation: String? = "horizontal"

    @SerializedName("separator")
    @Expose
    var separatorData: SnippetConfigSeparator? = null
}
