/*
 * Holds a title and background colour for a snippet's bottom section, read by Gson from "title"
 * and "bg_color"; equality and hashing compare both fields.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class BottomContainer(
        @SerializedName("title")
        @Expose
        val title: TextData? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomContainer) return false

        if (title != other.title) return false
        if (bgColor != other.bgColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        // Nulls hash as 0, so a null title with a bgColor hash of 5 gives 31 * 0 + 5 = 5.
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BottomContainer(title=$title, bgColor=$bgColor)"
    }
}
