/*
 * Holds the data for one image-and-text snippet: an image, a title, two subtitles, a right-hand
 * title, a button, two tags, a click action and styling. Gson fills the annotated fields from JSON
 * keys such as "subtitle1" or "tag2". The remaining fields are for layout and image sizing and are
 * set in code. The class implements several interfaces so other code can read its background,
 * span, spacing, actions and snapshot settings.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type43

import android.widget.ImageView

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.interfaces.SnapshotDataHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.ActionsProvider
import unnamed.NumberTextPair
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

data class ImageTextSnippetDataType43(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("right_title") @Expose val rightTitle: TextData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("should_show_shadow") @Expose var shouldShowElevation: Boolean? = null,
    @SerializedName("bg_color") @Expose var backgroundColor: ColorData? = null,
    override var bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("tag1") @Expose val tag1Data: TagData? = null,
    @SerializedName("tag2") @Expose val tag2Data: TagData? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    override val spacingConfiguration: SpacingConfig? = null,
    val backgroundCornerRadius: Float? = null,
    val layoutConfigData: LayoutConfigData? = null,
    val imageLayoutConfigData: LayoutConfigData? = null,
    val containerFullWidth: Boolean? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
    val imageScaleType: ImageView.ScaleType? = ImageView.ScaleType.FIT_CENTER,
    val imageAspectRatio: Float? = null,
    var titleMinLines: Int = 0,
    val decodedData: ByteArray? = null,
    override var shouldIncludeInSnapshot: Boolean? = null
) : BaseSnippetData(), ImageDTInterface, UniversalItemData, BackgroundColorProvider, SpanLayoutAware, ActionsProvider, SpacingConfigurable, SnapshotDataHolder
