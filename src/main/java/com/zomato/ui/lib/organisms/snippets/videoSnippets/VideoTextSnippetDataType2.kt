/*
 * Carries the title, description, button, media video and restaurant for a video-and-text snippet,
 * read through gson keys. spacingConfiguration and bgColor have no serialized names; they are
 * mutable overrides of SpacingProvider and BackgroundColorProvider that callers set after
 * construction.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.video.NetworkVideoData
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

class VideoTextSnippetDataType2(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("description")
    @Expose
    val description: TextData? = null,
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
    @SerializedName("media")
    @Expose
    val video: NetworkVideoData? = null,
    @SerializedName("restaurant")
    @Expose
    val restaurant: VideoRestaurantData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var bgColor: ColorData? = null,
) : BaseSnippetData(), SnippetData , SpacingProvider, BackgroundColorProvider {
    /**
     * Returns true for every instance whatever its content, replacing the BaseSnippetData
     * behaviour.
     */
    override fun disableClickTracking(): Boolean {
        return true
    }

    /**
     * Like disableClickTracking, fixed to true for all instances.
     */
    override fun disableImpressionTracking(): Boolean {
        return true
    }
}
