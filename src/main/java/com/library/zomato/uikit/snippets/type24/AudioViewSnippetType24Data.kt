/*
 * Holds one audio row's content, read by Gson from the JSON keys title, bg_color, left_icon,
 * duration and url. isPlaying and spacingConfiguration are not marked for Gson and default to
 * false and null. The row view flips isPlaying at runtime and rewrites leftIcon's font size, so
 * items change after parsing.
 */
package com.library.zomato.uikit.snippets.type24

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type13.TagViewData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SpacingConfigurable
import unnamed.SpacingConfigurationHolder
import unnamed.UniversalItemData

data class AudioViewSnippetType24Data(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null,
    @SerializedName("duration")
    @Expose
    val duration: TagViewData? = null,
    @SerializedName("url")
    @Expose
    val url: String? = null,
    var isPlaying: Boolean = false,
    override val spacingConfiguration: SpacingConfigurationHolder?=null

): BaseSnippetData(), UniversalItemData, SpacingConfigurable
