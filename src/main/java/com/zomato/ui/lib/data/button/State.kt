package com.zomato.ui.lib.data.button

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

import unnamed.kt5
import unnamed.qy1

class State(
        @qy1 @kt5("title") val title: TextData? = null) : Serializable, BackgroundColorProvider {

    @qy1
    @kt5("bg_color")
    override var bgColor: ColorData? = null

    /**
     * Code outside this class can read borderColor but cannot assign it.
     */
    @qy1
    @kt5("border_color")
    var borderColor: ColorData? = null
        private set

    /**
     * Only title takes part in equality and hashing, so two states that differ only in bgColor or
     * borderColor compare equal.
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
