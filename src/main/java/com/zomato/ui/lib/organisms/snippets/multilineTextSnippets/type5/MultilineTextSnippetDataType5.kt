/*
 * Describes a type-5 multiline text snippet: a title, a list of MultilineTextItemData, an optional
 * bottom button container, card colours, two top images and a top gradient. Gson fills the
 * properties that carry @SerializedName from JSON. spacingConfiguration, cardUIData,
 * layoutConfigData, bgColor and betweenItemSpacing have no JSON key, so they keep their defaults
 * unless code sets them. Its overriding properties implement the provider and holder interfaces,
 * so shared snippet code can read the title, spacing, layout and background without knowing this
 * type.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.interfaces.CardUIData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextItemData

import unnamed.BackgroundColorHolder
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

/**
 * cardBgColor, read from the bg_color key, and bgColor are separate fields. Both are var, so
 * either can change after parsing. layoutConfigData defaults to a new LayoutConfigData instead of
 * null.
 */
data class MultilineTextSnippetDataType5(
    @SerializedName("title") @Expose
    override val titleData: TextData? = null,
    @SerializedName("items") @Expose
    val items: List<MultilineTextItemData>? = null,
    @SerializedName("bottom_container") @Expose
    val bottomContainer: MultilineBottomButtonsContainer? = null,

    @SerializedName("bg_color") @Expose
    var cardBgColor: ColorData? = null,

    @SerializedName("border_color") @Expose
    val cardBorderColor: ColorData? = null,
    @SerializedName("header_top_image") @Expose
    val imageTopData: ImageData? = null,
    @SerializedName("container_top_image") @Expose
    val imageDataTopContainer: ImageData? = null,
    @SerializedName("gradient_top") @Expose
    val gradientTop: GradientColorData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    var cardUIData: CardUIData? = null,
    override val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override var bgColor: ColorData? = null,
    val betweenItemSpacing: Int? = null

) : BaseSnippetData(),
    SpacingProvider,
    TitleInterface,
    SnippetData,
    BackgroundColorHolder,
    LayoutConfigDataHolder,
    BackgroundColorProvider
