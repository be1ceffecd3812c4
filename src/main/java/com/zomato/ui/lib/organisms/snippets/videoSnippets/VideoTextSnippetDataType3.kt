/*
 * Holds a title, a description and a media video read from gson keys. equals, hashCode and
 * toString are written out over these three properties, so two separately parsed instances with
 * equal contents count as equal.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.video.NetworkVideoData

class VideoTextSnippetDataType3(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("description")
    @Expose
    val description: TextData? = null,
    @SerializedName("media")
    @Expose
    val video: NetworkVideoData? = null,
) : BaseSnippetData() {
    /**
     * Compares the three properties after the identity and type checks; a null property equals
     * only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoTextSnippetDataType3) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (video != other.video) return false

        return true
    }

    /**
     * Starts from the title's hash, or 0 when null, and folds in description then video with
     * multiplier 31, matching the properties equals checks.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VideoTextSnippetDataType3(title=$title, description=$description, video=$video)"
    }
}
