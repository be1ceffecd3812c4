package com.library.zomato.uikit.snippets.type30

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
import unnamed.kt5
import unnamed.qy1

/**
 * Every property defaults to null, so any value that is absent stays null. centerImageBgColor is
 * private, so only this class can read it. spanLayoutConfig and spacingConfiguration carry no kt5
 * key, unlike the other fields. visibleCards can be reassigned after construction.
 */
class ImageTagTitleSubtitleSnippetType30Data(
        @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
        @kt5("center_image") @qy1 val centerImageData: ImageData? = null,
        @kt5("center_image_tag") @qy1 val centerImageTag: TextData? = null,
        @kt5("center_image_tag_bg_color") @qy1 private val centerImageBgColor: ColorData? = null,
        @kt5("title") @qy1 val title: TextData? = null,
        @kt5("subtitle") @qy1 val subtitle: TextData? = null,
        @kt5("visible_cards") @qy1 override var visibleCards: Float? = null,
        @kt5("bg_image") @qy1 val bgImageData: ImageData? = null,
        override var spanLayoutConfig: NumberTextPair? = null,
        override val spacingConfiguration: SpacingConfig3? = null,
        @kt5("center_text") @qy1 val centerText: TextData? = null,
        @kt5("center_text_size") @qy1 val centerTextSize: Int? = null
) : BaseSnippetData(), UniversalItemData, ActionsProvider, SpanLayoutAware, SpacingConfigurable
