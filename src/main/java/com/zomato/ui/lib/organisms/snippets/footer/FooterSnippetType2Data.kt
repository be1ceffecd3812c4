/*
 * Describes a footer snippet with an optional image, title, subtitle, gradient, background colour,
 * click action, layout configs and corner radii, each defaulting to null. The image, title,
 * subtitle, background colour and radii override properties of the implemented interfaces, so
 * generic code can read them without knowing this type.
 */
package com.zomato.ui.lib.organisms.snippets.footer

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.CornerRadiusData2
import unnamed.JsonKey
import unnamed.ProviderSnippetDelegate
import unnamed.SnippetIconData

data class FooterSnippetType2Data(
    @JsonKey("image")
    @Expose
    override val imageData: ImageData? = null,
    @JsonKey("title")
    @Expose
    override val titleData: TextData? = null,
    @JsonKey("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @JsonKey("gradient")
    @Expose
    val bgGradient: GradientColorData? = null,
    @JsonKey("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    val defaultImageRes: Int? = null,
    val layoutConfigData: LayoutConfigData? = null,
    val textLayoutConfigData: LayoutConfigData? = null,
    val imageLayoutConfigData: LayoutConfigData? = null,
    @JsonKey("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    val drawablePadding: Int? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null
) : BaseTrackingData(),
    ProviderSnippetDelegate.ViewHolderFactory,
    SnippetIconData,
    ImageInterface,
    TitleInterface,
    SubtitleInterface,
    BackgroundColorProvider,
    CornerRadiusData2
