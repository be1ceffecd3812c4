package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.RatingSnippetItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Every field is nullable and defaults to null, so any subset may be present and each reader must
 * handle an absent value.
 */
class VideoRestaurantData(
    @kt5("title") @qy1 val title: TextData? = null,
    @kt5("subtitle1") @qy1 val subtitle: TextData? = null,
    @kt5("image") @qy1 val image: ImageData? = null,
    @kt5("rating") @qy1 val rating: TagData? = null,
    @kt5("rating_snippets") @qy1 val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @kt5("click_action") @qy1 val clickAction: ActionItemData? = null
)
