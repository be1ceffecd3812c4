package com.library.zomato.uikit.snippets.type54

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
import unnamed.qy1

/**
 * Every field defaults to null, so an instance can be built with only the fields that are present.
 */
data class GradientSeparatorData(
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("bg_color") @qy1 override var bgColor: ColorData? = null,
    @SerializedName("subtitle") @qy1 val subtitle: TextData? = null,
    @SerializedName("separator_gradient_color") @qy1 val separatorGradientColor: GradientColorData? = null,
    @SerializedName("separator_color") @qy1 val separatorColor: ColorData? = null,
    @SerializedName("should_show_separator") @qy1 val shouldShowSeparator: Boolean? = null,
    @SerializedName("snippet_bg_color") @qy1 private val snippetBgColorData: ColorData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override val id: String? = null,
    val layoutConfigData: LayoutConfigData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
) : BaseSnippetData(), SnippetData, IdentifierInterface, ActionsProvider,
    BackgroundColorProvider, SpacingProvider
