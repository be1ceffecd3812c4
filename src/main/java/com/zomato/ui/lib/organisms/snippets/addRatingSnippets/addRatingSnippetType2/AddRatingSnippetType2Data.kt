package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1.StarRating
import unnamed.BaseSnippetData
import unnamed.FeedbackRatingBarData
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.SushiPageSpacing
import unnamed.UniversalItemData

/**
 * Server payload for the rating card, keyed by the SerializedName names. Every snippet field is optional and
 * defaults to null. The four interface overrides have no defaults, so each construction must pass
 * them, even as null.
 */
data class AddRatingSnippetType2Data(
    @SerializedName("top_image") @Expose val topImage: ImageData? = null,
    @SerializedName("image_subtitle") @Expose val subtitle1: TextData? = null,
    @SerializedName("separator") @Expose val separator: SushiPageSpacing? = null,
    @SerializedName("title_pre_rated") @Expose val preRatedTitle: TextData? = null,
    @SerializedName("title_post_rated") @Expose val postRatedTitle: TextData? = null,
    @SerializedName("rating_bar") @Expose val ratingBar: FeedbackRatingBarData? = null,
    @SerializedName("max_rating_lottie") @Expose val maxRatingLottie: AnimationData? = null,
    @SerializedName("star_rating") @Expose val starRating: StarRating? = null,
    override val clickAction: ActionItemData?,
    override val secondaryClickActions: List<ActionItemData?>?,
    override var spanLayoutConfig: NumberTextPair?,
    override var bgColor: ColorData?
) : BaseSnippetData(),UniversalItemData,SpanLayoutAware, BackgroundColorProvider
