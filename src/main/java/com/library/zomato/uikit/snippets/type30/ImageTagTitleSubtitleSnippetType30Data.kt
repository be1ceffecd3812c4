package com.library.zomato.uikit.snippets.type30

import com.google.gson.annotations.Expose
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

/**
 * Every property defaults to null, so any value that is absent stays null. centerImageBgColor is
 * private, so only this class can read it. spanLayoutConfig and spacingConfiguration carry no SerializedName
 * key, unlike the other fields. visibleCards can be reassigned after construction.
 */
class ImageTagTitleSubtitleSnippetType30Data(
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("center_image") @Expose val centerImageData: ImageData? = null,
        @SerializedName("center_image_tag") @Expose val centerImageTag: TextData? = null,
        @SerializedName("center_image_tag_bg_color") @Expose private val centerImageBgColor: ColorData? = null,
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
        @SerializedName("visible_cards") @Expose override var visibleCards: Float? = null,
        @SerializedName("bg_image") @Expose val bgImageData: ImageData? = null,
        override var spanLayoutConfig: NumberTextPair? = null,
        override val spacingConfiguration: SpacingConfig3? = null,
        @SerializedName("center_text") @Expose val centerText: TextData? = null,
        @SerializedName("center_text_size") @Expose val centerTextSize: Int? = null
) : BaseSnippetData(), UniversalItemData, ActionsProvider, SpanLayoutAware, SpacingConfigurable
