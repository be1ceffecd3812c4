/*
 * Holds a video snippet's background image and network video, read from the gson keys bg_image and
 * video, plus a list of media file paths, a directory host string and a mutable play flag.
 * Hand-written equals, hashCode and toString cover all five constructor properties, so two
 * instances that differ only in playWhenReady are not equal.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.video.NetworkVideoData
import java.io.Serializable
import unnamed.SnippetData

class VideoSnippetDataType7(
    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,
    @SerializedName("video")
    @Expose
    val videoData: NetworkVideoData? = null,
    val mediaFilePaths: List<String> = ArrayList(),
    val directoryHost: String = "asset:///",
    var playWhenReady: Boolean = false
) : Serializable, SnippetData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoSnippetDataType7) return false

        if (bgImage != other.bgImage) return false
        if (videoData != other.videoData) return false
        // Lists compare by contents and order, so any two lists holding the same paths in the same
        // order match, whatever their concrete type.
        if (mediaFilePaths != other.mediaFilePaths) return false
        if (directoryHost != other.directoryHost) return false
        if (playWhenReady != other.playWhenReady) return false

        return true
    }

    /**
     * Folds each property in turn with multiplier 31, counting null as 0, so equal objects hash
     * equally; since playWhenReady is a var, changing it changes the hash of an instance already
     * stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = bgImage?.hashCode() ?: 0
        result = 31 * result + (videoData?.hashCode() ?: 0)
        result = 31 * result + mediaFilePaths.hashCode()
        result = 31 * result + directoryHost.hashCode()
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false.
        result = 31 * result + if (playWhenReady) 1231 else 1237
        return result
    }

    override fun toString(): String {
        return "VideoSnippetDataType7(bgImage=$bgImage, videoData=$videoData, mediaFilePaths=$mediaFilePaths, directoryHost=$directoryHost, playWhenReady=$playWhenReady)"
    }
}
