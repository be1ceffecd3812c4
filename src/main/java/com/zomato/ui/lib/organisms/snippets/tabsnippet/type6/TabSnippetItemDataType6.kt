/*
 * Models one tab of a type-6 tab snippet for Gson parsing: each @SerializedName key binds a JSON
 * field to a property. The item takes part in shared snippet contracts by overriding the title,
 * subtitle, click action, identifier and selection members. Its nested snippets list holds the
 * content tied to this tab, and separate icons are kept for the selected and unselected states.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetItemTabData
import com.zomato.ui.lib.snippets.SnippetResponseData

import unnamed.BaseSnippetData3
import unnamed.SelectableItem2
import unnamed.UniversalItemData

class TabSnippetItemDataType6(
    @SerializedName("is_selected")
    @Expose
    override var isSelected: Boolean? = null,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("selected_prefix_icon")
    @Expose
    val selectedIconData: IconData? = null,

    @SerializedName("unselected_prefix_icon")
    @Expose
    val unSelectedIconData: IconData? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("identifier")
    @Expose
    override val id: String? = null,

    override val secondaryClickActions: List<ActionItemData>?,
    tabData: TabSnippetItemTabData?,

    @SerializedName("snippets")
    @Expose
    var snippets: List<SnippetResponseData>? = null,

    val extraItems: List<UniversalItemData>? = null,
    val layoutConfig: LayoutConfigData? = null,

    val bottomTitleData: TextData? = null,
    val bottomSubtitleData: TextData? = null
) : BaseSnippetData3(), DescriptiveTitleInterface, SelectableItem2
