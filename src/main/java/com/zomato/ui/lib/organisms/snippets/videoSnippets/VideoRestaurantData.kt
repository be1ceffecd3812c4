package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.RatingSnippetItemData
import unnamed.qy1

/**
 * Every field is nullable and defaults to null, so any subset may be present and each reader must
 * handle an absent value.
 */
class VideoRestaurantData(
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("subtitle1") @qy1 val subtitle: TextData? = null,
    @SerializedName("image") @qy1 val image: ImageData? = null,
    @SerializedName("rating") @qy1 val rating: TagData? = null,
    @SerializedName("rating_snippets") @qy1 val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @SerializedName("click_action") @qy1 val clickAction: ActionItemData? = null
)
