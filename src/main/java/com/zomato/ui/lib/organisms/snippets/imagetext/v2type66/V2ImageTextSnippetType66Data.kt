package com.zomato.ui.lib.organisms.snippets.imagetext.v2type66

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
import unnamed.kt5
import unnamed.qy1

/**
 * Every property, including the mutable rightButton, rightTitle, bgColor and cornerRadius, is part
 * of the generated equals, hashCode and copy. Changing one of those vars therefore changes the
 * equality and hash of an instance already stored in a hashed collection. When layoutConfigData
 * and bottomSeparatorLayoutConfigData are not passed, each instance gets its own new
 * LayoutConfigData for both. Every other property defaults to null.
 */
data class V2ImageTextSnippetType66Data(@kt5(alternate = ["identifier"], value = "id") @qy1 override val id: String? = null, @kt5("title") @qy1 override val titleData: TextData? = null, @kt5("subtitle1") @qy1 override val subtitleData: TextData? = null, @kt5("right_button") @qy1 var rightButton: ButtonData? = null, @kt5("right_title") @qy1 var rightTitle: TextData? = null, @kt5("image") @qy1 override val imageData: ImageData? = null, @kt5("bg_color") @qy1 override var bgColor: ColorData? = null, @kt5("bottom_separator") @qy1 val bottomSeparator: SnippetConfigSeparator? = null, @kt5("tags") @qy1 val tags: List<TagData>? = null, @kt5("should_remove_end_padding") @qy1 val shouldRemoveEndPadding: Boolean? = null, @kt5("image_spacing_config") @qy1 val imageSpacingConfig: SnippetSpacingConfigData? = null, override val layoutConfigData: LayoutConfigData = LayoutConfigData(), val shouldAddImageTopPadding: Boolean? = null, val bottomSeparatorLayoutConfigData: LayoutConfigData = LayoutConfigData(), override val spacingConfiguration: SpacingConfig? = null, @kt5("corner_radius") @qy1 var cornerRadius: Float? = null) : BaseSnippetData(), BackgroundColorProvider, ImageInterface, IdentifierInterface, UniversalItemData, DescriptiveTitleInterface, ActionsProvider, LayoutConfigDataHolder, SpacingConfigurable
