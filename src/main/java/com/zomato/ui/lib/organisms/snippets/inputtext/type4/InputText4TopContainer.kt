/*
 * Holds the top section of a type-4 input-text snippet: a title, a private rail item and a list of
 * snippet items.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData

import java.io.Serializable

import unnamed.SnippetData

/**
 * items carries no Expose annotation, so a Gson instance that requires Expose leaves it at its
 * null default.
 */
data class InputText4TopContainer(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("rail_item") private val railItem: SnippetResponseData? = null,
    val items: List<SnippetData>? = null
) : Serializable {




}
