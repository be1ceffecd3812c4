/*
 * Holds the parsed JSON for a snippet with a left image, a title and subtitle, an outer container
 * with its own title, subtitle and colour, a footer with its own background, and an expandable
 * dropdown of pill items. Gson maps each key to its field. Generic code reads the id, title,
 * subtitle, background and action through the implemented interfaces.
 */
package com.library.zomato.uikit.snippets.type79

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type12.StrokeDetails
import com.library.zomato.uikit.snippets.type66.PillSnippetType66Data
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemInterface
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * The action comes from the key action, where the type 78 snippet uses action_data, so the two
 * payloads are not interchangeable. bgColor, dropdownToggleText and isExpanded are var, so code
 * can change them after parsing. Every parameter has a default, so Gson uses the no-argument
 * constructor. An absent is_expanded stays false, but an explicit JSON null makes it null, so
 * readers must handle null as a separate case from true.
 */
class TitleSubtitleLeftImageType79Data(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("left_image") @Expose val leftImage: ImageData? = null,
    @SerializedName("footer_text") @Expose val footerText: TextData? = null,
    @SerializedName("stroke_data") @Expose val strokeData: StrokeDetails? = null,
    @SerializedName("container_title") @Expose val containerTitle: TextData? = null,
    @SerializedName("container_subtitle") @Expose val containerSubtitle: TextData? = null,
    @SerializedName("container_color") @Expose val containerBackgroundColor: ColorData? = null,
    @SerializedName("footer_bg_color") @Expose val footerBackgroundColor: ColorData? = null,
    @SerializedName("corner_radii") @Expose val cornerRadii: List<Float?>? = null,
    @SerializedName("action") @Expose override val actionItemData: ActionItemData? = null,
    @SerializedName("dropdown_content") @Expose val dropdownContent: List<PillSnippetType66Data>? = null,
    @SerializedName("dropdown_toggle_text") @Expose var dropdownToggleText: TextData? = null,
    @SerializedName("is_expanded") @Expose var isExpanded: Boolean? = false
): BaseSnippetData(), UniversalItemData, ActionsProvider, TitleInterface, SubtitleInterface, BackgroundColorProvider,
    IdentifierInterface, ActionItemInterface
