/*
 * Holds the title and action to use when a timer ends, as referenced by TimerData's end_state key;
 * both parts are optional.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class TimerEndState(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("timer_end_action")
    @Expose
    val timerEndAction: ActionItemData? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimerEndState) return false

        if (title != other.title) return false
        if (timerEndAction != other.timerEndAction) return false

        return true
    }

    /**
     * Combines the same two properties that equals checks, title first; nulls add 0, so an
     * all-null state hashes to 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (timerEndAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TimerEndState(title=$title, timerEndAction=$timerEndAction)"
    }
}
