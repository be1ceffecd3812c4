/*
 * Holds the data for a text snippet built from JSON: a title, a vertical list of subtitles, a
 * right icon, click actions, a background colour and a corner radius, each read from the key named
 * in its annotation. The layout, spacing and border-margin settings have no such annotation and
 * are set in code. Shared snippet code reads the background, spacing, margins and layout through
 * the interfaces this class implements.
 */
package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.BaseSnippetData3
import unnamed.BackgroundColorHolder
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider
import unnamed.SnippetBorderMargin

/**
 * Every constructor property takes part in the generated equals, hashCode and copy, including the
 * private cornerRadius. Changing the mutable bgColor or spacing after parsing therefore changes
 * how two instances compare. layoutConfigData defaults to a new LayoutConfigData, so it is never
 * null.
 */
data class TextSnippetType3Data(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("vertical_subtitles") @Expose val verticalSubtitles: List<TextData>? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("corner_radius") @Expose private var cornerRadius: Int? = null,
    override val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    var verticalSubtitleContainerLayoutConfigData: LayoutConfigData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var borderMarginConfiguration: SnippetBorderMargin.Configuration? = null
) : BaseSnippetData3(), SnippetData, BackgroundColorHolder, LayoutConfigDataHolder, BackgroundColorProvider,
    SnippetBorderMargin.Provider, SpacingProvider
