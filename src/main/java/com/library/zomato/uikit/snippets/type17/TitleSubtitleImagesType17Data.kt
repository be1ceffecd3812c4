/*
 * A Gson model for the type 17 snippet, where each field is read from the JSON key named in its
 * SerializedName. Every field defaults to null, so a missing key leaves it null. The view then
 * falls back to a zero radius and transparent colors.
 */
package com.library.zomato.uikit.snippets.type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type28.StrokeDetails
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.SnippetStyleData
import unnamed.UniversalItemData

/**
 * The view passes this object to applyDrawableStyle as SnippetStyleData before binding the fields
 * below.
 */
class TitleSubtitleImagesType17Data(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("left_image") @Expose val leftImageData: ImageData? = null,
    @SerializedName("right_image") @Expose val rightImageData: ImageData? = null,
    @SerializedName("left_icon") @Expose val leftIconData: IconData? = null,
    @SerializedName("right_icon") @Expose val rightIconData: IconData? = null,
    @SerializedName("bg_color") @Expose val bgColorData: ColorData? = null,
    @SerializedName("top_left_image") @Expose val topLeftImageData: ImageData? = null,
    @SerializedName("top_right_image") @Expose val topRightImageData: ImageData? = null,
    @SerializedName("stroke_details") @Expose val strokeDetails: StrokeDetails? = null,
    @SerializedName("corner_radius") @Expose val snippetCornerRadius: Float? = null
) : SnippetStyleData(), UniversalItemData
