package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2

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
import unnamed.kt5
import unnamed.qy1

/**
 * Server payload for the rating card, keyed by the kt5 names. Every snippet field is optional and
 * defaults to null. The four interface overrides have no defaults, so each construction must pass
 * them, even as null.
 */
data class AddRatingSnippetType2Data(
    @kt5("top_image") @qy1 val topImage: ImageData? = null,
    @kt5("image_subtitle") @qy1 val subtitle1: TextData? = null,
    @kt5("separator") @qy1 val separator: SushiPageSpacing? = null,
    @kt5("title_pre_rated") @qy1 val preRatedTitle: TextData? = null,
    @kt5("title_post_rated") @qy1 val postRatedTitle: TextData? = null,
    @kt5("rating_bar") @qy1 val ratingBar: FeedbackRatingBarData? = null,
    @kt5("max_rating_lottie") @qy1 val maxRatingLottie: AnimationData? = null,
    @kt5("star_rating") @qy1 val starRating: StarRating? = null,
    override val clickAction: ActionItemData?,
    override val secondaryClickActions: List<ActionItemData?>?,
    override var spanLayoutConfig: NumberTextPair?,
    override var bgColor: ColorData?
) : BaseSnippetData(),UniversalItemData,SpanLayoutAware, BackgroundColorProvider
