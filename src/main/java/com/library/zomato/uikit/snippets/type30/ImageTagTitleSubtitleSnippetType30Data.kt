package com.library.zomato.uikit.snippets.type30

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.NumberTextPair
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Every property defaults to null, so any value that is absent stays null. centerImageBgColor is
 * private, so only this class can read it. spanLayoutConfig and spacingConfiguration carry no SerializedName
 * key, unlike the other fields. visibleCards can be reassigned after construction.
 */
class ImageTagTitleSubtitleSnippetType30Data(
        @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
        @SerializedName("center_image") @qy1 val centerImageData: ImageData? = null,
        @SerializedName("center_image_tag") @qy1 val centerImageTag: TextData? = null,
        @SerializedName("center_image_tag_bg_color") @qy1 private val centerImageBgColor: ColorData? = null,
        @SerializedName("title") @qy1 val title: TextData? = null,
        @SerializedName("subtitle") @qy1 val subtitle: TextData? = null,
        @SerializedName("visible_cards") @qy1 override var visibleCards: Float? = null,
        @SerializedName("bg_image") @qy1 val bgImageData: ImageData? = null,
        override var spanLayoutConfig: NumberTextPair? = null,
        override val spacingConfiguration: SpacingConfig3? = null,
        @SerializedName("center_text") @qy1 val centerText: TextData? = null,
        @SerializedName("center_text_size") @qy1 val centerTextSize: Int? = null
) : BaseSnippetData(), UniversalItemData, ActionsProvider, SpanLayoutAware, SpacingConfigurable
