/*
 * Gson model for a timed block of story text: a display duration and a list of text items.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a response missing either key still parses.
 */
data class TextContainerData(@SerializedName("duration") @Expose val duration: Double? = null, @SerializedName("content_array") @Expose val content: List<TextDataWithPadding>? = null) : Serializable
