/*
 * Model for the photo capture snippet. Most fields carry SerializedName keys for Gson to read. The
 * span layout, spacing and placeholder fields have no key and rely on constructor defaults.
 * TakePhotoSnippetType56View reads the title, subtitle, image, take and retake texts and the
 * placeholder flag to decide which of its states to show.
 */
package com.library.zomato.uikit.snippets.type56

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.NumberTextPair
import unnamed.SpacingConfig
import unnamed.SpanLayoutAware
import unnamed.SpacingConfigurable
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * An image whose url is null or empty makes the view show the take-photo prompt rather than a
 * preview. placeholderEnabled is checked before that and wins when true. sectionCount has a
 * constructor default of 1.
 */
class PhotoSnippetType56Data(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("image") @Expose var imageData: ImageData? = null,
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("take_photo") @Expose val takePhotoData: TextData? = null,
    @SerializedName("retake_photo") @Expose val reTakePhotoData: TextData? = null,
    @SerializedName("visible_cards") @Expose override var visibleCards: Float? = null,
    @SerializedName("section_count") @Expose override var sectionCount: Int = 1,
    @SerializedName("stroke_color") @Expose private val strokeColor: ColorData? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    override val spacingConfiguration: SpacingConfig? = null,
    val placeholderEnabled: Boolean? = false
): BaseSnippetData(), IdentifierInterface, TitleInterface, UniversalItemData,
    SubtitleInterface, ActionsProvider, SpanLayoutAware, SpacingConfigurable {
}
