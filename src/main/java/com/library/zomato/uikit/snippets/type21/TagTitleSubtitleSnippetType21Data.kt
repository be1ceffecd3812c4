package com.library.zomato.uikit.snippets.type21

import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.JsonExposed
import unnamed.JsonKey
import unnamed.ResourceUtils
import unnamed.SnippetStyleData
import unnamed.UniversalItemData

/**
 * Only the annotated fields carry JSON keys. The stroke settings and gradientStops have none and
 * take constructor values. Defaults are a grey 200 stroke, dimen_1dp converted to pixels when the
 * object is built, and no stroke unless hasStroke is true.
 */
class TagTitleSubtitleSnippetType21Data(@JsonKey("tag_data") @JsonExposed val tagData: TagViewData? = null,
                                        @JsonKey("left_icon") @JsonExposed val leftIconData: IconData?,
                                        @JsonKey("left_title") @JsonExposed val leftTitleData: TextData?,
                                        @JsonKey("left_subtitle") @JsonExposed val leftSubTitleData: TextData?,
                                        @JsonKey("left_subtitle_2") @JsonExposed val leftSubTitle2: TextData?,
                                        @JsonKey("right_title") @JsonExposed val rightTitleData: TextData?,
                                        @JsonKey("right_subtitle") @JsonExposed val rightSubTitleData: TextData?,
                                        @JsonKey("right_icon") @JsonExposed val rightIconData: IconData?,
                                        @JsonKey("bottom_text") @JsonExposed val bottomBannerTextData: TextData? = null,
                                        @JsonKey("bottom_gradient") @JsonExposed val bottomBannerGradientColorData: GradientColorData? = null,
                                        val strokeGradientData: GradientColorData?,
                                        val gradientStops: List<Float>? = null,
                                        val strokeColorData: ColorData =
    ColorData("grey","200"),
                                        val strokeWidth: Int = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp),
                                        val hasStroke:Boolean = false,
                                        @JsonKey("margin_params") @JsonExposed val marginParams: MarginParams? = null,
) : SnippetStyleData(),UniversalItemData {
}
