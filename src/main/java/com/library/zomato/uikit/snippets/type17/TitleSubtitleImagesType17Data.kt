package com.library.zomato.uikit.snippets.type17

import com.library.zomato.uikit.snippets.type28.StrokeDetails
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.SnippetStyleData
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Every field is nullable with a null default. The view falls back to fixed values for text type,
 * background color, stroke color and corner radius.
 */
class TitleSubtitleImagesType17Data(
    @kt5("title") @qy1 val title: TextData? = null,
    @kt5("subtitle") @qy1 val subtitle: TextData? = null,
    @kt5("left_image") @qy1 val leftImageData: ImageData? = null,
    @kt5("right_image") @qy1 val rightImageData: ImageData? = null,
    @kt5("left_icon") @qy1 val leftIconData: IconData? = null,
    @kt5("right_icon") @qy1 val rightIconData: IconData? = null,
    @kt5("bg_color") @qy1 val bgColorData: ColorData? = null,
    @kt5("top_left_image") @qy1 val topLeftImageData: ImageData? = null,
    @kt5("top_right_image") @qy1 val topRightImageData: ImageData? = null,
    @kt5("stroke_details") @qy1 val strokeDetails: StrokeDetails? = null,
    @kt5("corner_radius") @qy1 val snippetCornerRadius: Float? = null
) : SnippetStyleData(), UniversalItemData
