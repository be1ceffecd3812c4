/*
 * Gson fills a gradient-separator snippet with an optional title and subtitle, background colours,
 * a separator gradient and colour, and a show flag. The remaining fields carry no SerializedName
 * or Expose, so Gson set to require Expose skips them and they stay null. Through the implemented
 * interfaces, shared snippet code reads the background colour, click actions, id and spacing.
 */
package com.library.zomato.uikit.snippets.type54

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

data class GradientSeparatorData(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("separator_gradient_color") @Expose val separatorGradientColor: GradientColorData? = null,
    @SerializedName("separator_color") @Expose val separatorColor: ColorData? = null,
    @SerializedName("should_show_separator") @Expose val shouldShowSeparator: Boolean? = null,
    @SerializedName("snippet_bg_color") @Expose private val snippetBgColorData: ColorData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override val id: String? = null,
    val layoutConfigData: LayoutConfigData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
) : BaseSnippetData(), SnippetData, IdentifierInterface, ActionsProvider,
    BackgroundColorProvider, SpacingProvider
