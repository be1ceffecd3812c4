package com.zomato.ui.lib.organisms.snippets.imagetext.v2type66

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
import unnamed.qy1

/**
 * Every property, including the mutable rightButton, rightTitle, bgColor and cornerRadius, is part
 * of the generated equals, hashCode and copy. Changing one of those vars therefore changes the
 * equality and hash of an instance already stored in a hashed collection. When layoutConfigData
 * and bottomSeparatorLayoutConfigData are not passed, each instance gets its own new
 * LayoutConfigData for both. Every other property defaults to null.
 */
data class V2ImageTextSnippetType66Data(@SerializedName(alternate = ["identifier"], value = "id") @qy1 override val id: String? = null, @SerializedName("title") @qy1 override val titleData: TextData? = null, @SerializedName("subtitle1") @qy1 override val subtitleData: TextData? = null, @SerializedName("right_button") @qy1 var rightButton: ButtonData? = null, @SerializedName("right_title") @qy1 var rightTitle: TextData? = null, @SerializedName("image") @qy1 override val imageData: ImageData? = null, @SerializedName("bg_color") @qy1 override var bgColor: ColorData? = null, @SerializedName("bottom_separator") @qy1 val bottomSeparator: SnippetConfigSeparator? = null, @SerializedName("tags") @qy1 val tags: List<TagData>? = null, @SerializedName("should_remove_end_padding") @qy1 val shouldRemoveEndPadding: Boolean? = null, @SerializedName("image_spacing_config") @qy1 val imageSpacingConfig: SnippetSpacingConfigData? = null, override val layoutConfigData: LayoutConfigData = LayoutConfigData(), val shouldAddImageTopPadding: Boolean? = null, val bottomSeparatorLayoutConfigData: LayoutConfigData = LayoutConfigData(), override val spacingConfiguration: SpacingConfig? = null, @SerializedName("corner_radius") @qy1 var cornerRadius: Float? = null) : BaseSnippetData(), BackgroundColorProvider, ImageInterface, IdentifierInterface, UniversalItemData, DescriptiveTitleInterface, ActionsProvider, LayoutConfigDataHolder, SpacingConfigurable
