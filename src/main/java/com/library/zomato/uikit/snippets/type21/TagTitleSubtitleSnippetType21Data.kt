/*
 * Holds the parsed content of a snippet made of a tag, left and right icons, left and right
 * title/subtitle text, a bottom banner and stroke styling. Properties marked with JsonKey and
 * Expose map to the named JSON keys. The stroke gradient, gradient stops, stroke color, stroke
 * width and hasStroke carry neither annotation. The class extends SnippetStyleData and implements
 * UniversalItemData without adding members.
 */
package com.library.zomato.uikit.snippets.type21

import com.calvizo.storeob.R
import com.google.gson.annotations.Expose
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.JsonKey
import unnamed.ResourceUtils
import unnamed.SnippetStyleData
import unnamed.UniversalItemData

/**
 * The nullable icon and title/subtitle properties have no defaults, so Kotlin callers must pass
 * them, even as null. strokeColorData defaults to ColorData("grey", "200") and hasStroke to false.
 * strokeWidth defaults to the dimen_1dp pixel size, which ResourceUtils reads at construction
 * whenever no width is given.
 */
class TagTitleSubtitleSnippetType21Data(@JsonKey("tag_data") @Expose val tagData: TagViewData? = null,
                                        @JsonKey("left_icon") @Expose val leftIconData: IconData?,
                                        @JsonKey("left_title") @Expose val leftTitleData: TextData?,
                                        @JsonKey("left_subtitle") @Expose val leftSubTitleData: TextData?,
                                        @JsonKey("left_subtitle_2") @Expose val leftSubTitle2: TextData?,
                                        @JsonKey("right_title") @Expose val rightTitleData: TextData?,
                                        @JsonKey("right_subtitle") @Expose val rightSubTitleData: TextData?,
                                        @JsonKey("right_icon") @Expose val rightIconData: IconData?,
                                        @JsonKey("bottom_text") @Expose val bottomBannerTextData: TextData? = null,
                                        @JsonKey("bottom_gradient") @Expose val bottomBannerGradientColorData: GradientColorData? = null,
                                        val strokeGradientData: GradientColorData?,
                                        val gradientStops: List<Float>? = null,
                                        val strokeColorData: ColorData =
    ColorData("grey","200"),
                                        val strokeWidth: Int = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_1dp),
                                        val hasStroke:Boolean = false,
                                        @JsonKey("margin_params") @Expose val marginParams: MarginParams? = null,
) : SnippetStyleData(),UniversalItemData {
}
