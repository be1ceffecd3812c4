package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.RatingSnippetItemData
import java.io.Serializable

/**
 * The container above (or below) a story page: an image, a title, two subtitles, a rating, an icon
 * and the action of a tap on it.
 */
data class ZStoriesTopContainer(
    @SerializedName("image") @Expose
    val imageData: ImageData? = null,
    @SerializedName("title") @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose
    val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("rating") @Expose
    val ratingData: List<RatingSnippetItemData>? = null,
    @SerializedName("icon") @Expose
    val iconData: IconData? = null,
    @SerializedName("click_action") @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("bottom_left_text") @Expose
    val bottomLeftData: TextData? = null,
    @SerializedName("bottom_right_text") @Expose
    val bottomRightData: TextData? = null,
    @SerializedName("bg_gradient") @Expose
    val backgroundGradient: GradientColorData? = null
) : Serializable
