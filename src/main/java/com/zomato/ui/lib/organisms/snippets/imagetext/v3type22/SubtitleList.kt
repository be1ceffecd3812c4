/*
 * Wraps one Gson-mapped title as a Serializable list entry whose equality and hash follow that
 * title alone. Two entries with null titles are equal and both hash to 0.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class SubtitleList(
    @SerializedName("title")
    @Expose
    val title: TextData? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubtitleList) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SubtitleList(title=$title)"
    }
}
