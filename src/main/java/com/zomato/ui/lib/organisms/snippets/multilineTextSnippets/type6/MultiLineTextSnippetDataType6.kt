/*
 * Assembles a type-6 multiline text snippet from optional top, middle and bottom containers parsed
 * by Gson from "top_container", "middle_container" and "bottom_container", and offers it as
 * snippet data through BaseSnippetData and SnippetData; equality rests on the three containers
 * alone.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SnippetData

class MultiLineTextSnippetDataType6(
        @SerializedName("top_container")
        @Expose
        val topContainer: TopContainer? = null,

        @SerializedName("middle_container")
        @Expose
        val midContainer: MidContainer? = null,

        @SerializedName("bottom_container")
        @Expose
        val bottomContainer: BottomContainer? = null
) : BaseSnippetData(), SnippetData {
    /**
     * Does not call super.equals, so any state held by BaseSnippetData plays no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiLineTextSnippetDataType6) return false

        if (topContainer != other.topContainer) return false
        if (midContainer != other.midContainer) return false
        if (bottomContainer != other.bottomContainer) return false

        return true
    }

    override fun hashCode(): Int {
        var result = topContainer?.hashCode() ?: 0
        result = 31 * result + (midContainer?.hashCode() ?: 0)
        // Folds the three container hashes left to right with multiplier 31, nulls as 0: hashes 1,
        // 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        result = 31 * result + (bottomContainer?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MultiLineTextSnippetDataType6(topContainer=$topContainer, midContainer=$midContainer, bottomContainer=$bottomContainer)"
    }
}
