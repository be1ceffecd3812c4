/*
 * Holds a banner's media page settings from JSON: page title, language entries, completed-action
 * button text and a portrait flag.
 */
package com.library.zomato.uikit.snippets.type50

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is private, so only this class can read them.
 */
class MediaData(
    @SerializedName("page_title") @Expose
    private val pageTitle: String? = null,
    @SerializedName("data") @Expose
    private val languages: List<MediaLanguage>? = null,
    @SerializedName("completed_action_button") @Expose
    private val completedActionButton: String? = null,
    @SerializedName("is_portrait") @Expose
    private val isPortrait: Boolean? = false,
) : Serializable
