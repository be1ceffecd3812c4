package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.SerializedName
import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData
import unnamed.qy1

data class RatingSnippetRendererData(
  @qy1 @SerializedName("rating_snippets") private val ratingData: List<RatingSnippetItemData>? = null
) : UniversalItemData
