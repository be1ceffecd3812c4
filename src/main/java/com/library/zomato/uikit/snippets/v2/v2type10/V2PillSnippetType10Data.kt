/*
 * Gson-mapped model for the pill snippet: its title, its background color, the list of pill tags
 * and the selected and unselected styling, passed to V2PillSnippetType10.setData.
 */
package com.library.zomato.uikit.snippets.v2.v2type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Taps change the tag items in place, so this model keeps the live selection. Null tags hide the
 * pill row. A null selectionConfigData makes every pill use the view's built-in colors.
 */
class V2PillSnippetType10Data(
    @SerializedName("id")
    @Expose
    override var id: String? = null,
    @SerializedName("title")
    @Expose
    override var titleData: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("tags")
    @Expose
    var tags: List<PillSnippetType10TagData>? = null,
    @SerializedName("selection_config")
    @Expose
    val selectionConfigData: SelectionConfigData? = null
) : BaseSnippetData(),
    UniversalItemData,
    IdentifierInterface,
    BackgroundColorProvider,
    TitleInterface
