/*
 * Gson model holding a title, subtitle, image, rating tag, list of rating snippets and click
 * action; every field is nullable, so absent keys read as null.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.RatingSnippetItemData

/**
 * The property subtitle is bound to the JSON key subtitle1 and ratingSnippetItemData to
 * rating_snippets, so renaming a property leaves parsing unchanged but renaming a key breaks it.
 */
class VideoRestaurantData(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle: TextData? = null,
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("rating") @Expose val rating: TagData? = null,
    @SerializedName("rating_snippets") @Expose val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
)
