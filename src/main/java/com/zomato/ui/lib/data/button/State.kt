/*
 * Describes one visual state of a toggle button as a title plus background and border colours read
 * from JSON, with bgColor exposed through BackgroundColorProvider.
 */
package com.zomato.ui.lib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

class State(
        @Expose @SerializedName("title") val title: TextData? = null) : Serializable, BackgroundColorProvider {

    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null

    /**
     * Outside code cannot assign this; it is filled by Gson's reflective field writes or stays
     * null.
     */
    @Expose
    @SerializedName("border_color")
    var borderColor: ColorData? = null
        private set

    /**
     * Only the title is compared, so two states with the same title but different colours are
     * equal; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is State) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "State(title=$title)"
    }
}
