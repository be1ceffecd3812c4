/*
 * Holds the list that Gson reads from the "rating_snippets" key as a universal item; the list is
 * null when the key is absent.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData

data class RatingSnippetRendererData(
  @Expose @SerializedName("rating_snippets") private val ratingData: List<RatingSnippetItemData>? = null
) : UniversalItemData
