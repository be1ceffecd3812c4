package com.library.zomato.uikit.snippets.type17

import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type28.StrokeDetails
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.SnippetStyleData
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Every field is nullable with a null default. The view falls back to fixed values for text type,
 * background color, stroke color and corner radius.
 */
class TitleSubtitleImagesType17Data(
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitle: TextData? = null,
    @SerializedName("left_image") @qy1 val leftImageData: ImageData? = null,
    @SerializedName("right_image") @qy1 val rightImageData: ImageData? = null,
    @SerializedName("left_icon") @qy1 val leftIconData: IconData? = null,
    @SerializedName("right_icon") @qy1 val rightIconData: IconData? = null,
    @SerializedName("bg_color") @qy1 val bgColorData: ColorData? = null,
    @SerializedName("top_left_image") @qy1 val topLeftImageData: ImageData? = null,
    @SerializedName("top_right_image") @qy1 val topRightImageData: ImageData? = null,
    @SerializedName("stroke_details") @qy1 val strokeDetails: StrokeDetails? = null,
    @SerializedName("corner_radius") @qy1 val snippetCornerRadius: Float? = null
) : SnippetStyleData(), UniversalItemData
