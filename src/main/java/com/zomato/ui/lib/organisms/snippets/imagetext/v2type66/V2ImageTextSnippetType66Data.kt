/*
 * Holds the content and layout settings of one image-and-text snippet, filled by Gson from JSON
 * keys named in each @SerializedName and shared with the rest of the UI through the snippet
 * interfaces it implements, such as identifier, background colour, image and title providers.
 * Every constructor parameter has a default, so a key absent from the JSON leaves its property
 * null or a fresh LayoutConfigData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type66

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.data.SnippetSpacingConfigData
import unnamed.ActionsProvider
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

data class V2ImageTextSnippetType66Data(@SerializedName(alternate = ["identifier"], value = "id") @Expose override val id: String? = null, @SerializedName("title") @Expose override val titleData: TextData? = null, @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null, @SerializedName("right_button") @Expose var rightButton: ButtonData? = null, @SerializedName("right_title") @Expose var rightTitle: TextData? = null, @SerializedName("image") @Expose override val imageData: ImageData? = null, @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null, @SerializedName("bottom_separator") @Expose val bottomSeparator: SnippetConfigSeparator? = null, @SerializedName("tags") @Expose val tags: List<TagData>? = null, @SerializedName("should_remove_end_padding") @Expose val shouldRemoveEndPadding: Boolean? = null, @SerializedName("image_spacing_config") @Expose val imageSpacingConfig: SnippetSpacingConfigData? = null, override val layoutConfigData: LayoutConfigData = LayoutConfigData(), val shouldAddImageTopPadding: Boolean? = null, val bottomSeparatorLayoutConfigData: LayoutConfigData = LayoutConfigData(), override val spacingConfiguration: SpacingConfig? = null, @SerializedName("corner_radius") @Expose var cornerRadius: Float? = null) : BaseSnippetData(), BackgroundColorProvider, ImageInterface, IdentifierInterface, UniversalItemData, DescriptiveTitleInterface, ActionsProvider, LayoutConfigDataHolder, SpacingConfigurable
