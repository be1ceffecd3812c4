/*
 * Configures a collapsible button read from JSON: text for the collapsed and expanded states,
 * whether it hides once expanded, and whether it spans full width.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Every field is nullable and defaults to null.
 */
data class CollapsedButtonConfig(
    @SerializedName("collapsed_text")
    @Expose
    val collapsedText: TextData? = null,

    @SerializedName("expanded_text")
    @Expose
    val expandedText: TextData? = null,

    @SerializedName("should_hide_on_expand")
    @Expose
    val shouldHideOnExpand: Boolean? = null,

    @SerializedName("should_show_full_width")
    @Expose
    val shouldShowFullWidth: Boolean? = null
) : Serializable
