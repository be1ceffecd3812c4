package com.zomato.ui.atomiclib.snippets

import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

data class RatingSnippetRendererData(
  @qy1 @kt5("rating_snippets") private val ratingData: List<RatingSnippetItemData>? = null
) : UniversalItemData
