package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2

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
import unnamed.qy1

/**
 * Server payload for the rating card, keyed by the SerializedName names. Every snippet field is optional and
 * defaults to null. The four interface overrides have no defaults, so each construction must pass
 * them, even as null.
 */
data class AddRatingSnippetType2Data(
    @SerializedName("top_image") @qy1 val topImage: ImageData? = null,
    @SerializedName("image_subtitle") @qy1 val subtitle1: TextData? = null,
    @SerializedName("separator") @qy1 val separator: SushiPageSpacing? = null,
    @SerializedName("title_pre_rated") @qy1 val preRatedTitle: TextData? = null,
    @SerializedName("title_post_rated") @qy1 val postRatedTitle: TextData? = null,
    @SerializedName("rating_bar") @qy1 val ratingBar: FeedbackRatingBarData? = null,
    @SerializedName("max_rating_lottie") @qy1 val maxRatingLottie: AnimationData? = null,
    @SerializedName("star_rating") @qy1 val starRating: StarRating? = null,
    override val clickAction: ActionItemData?,
    override val secondaryClickActions: List<ActionItemData?>?,
    override var spanLayoutConfig: NumberTextPair?,
    override var bgColor: ColorData?
) : BaseSnippetData(),UniversalItemData,SpanLayoutAware, BackgroundColorProvider
