package com.zomato.ui.lib.organisms.snippets.tabsnippet.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.SelectableItem2

/**
 * One tab of the type-4 tab snippet. The icon shown before the title follows isSelected; border
 * config left/right rounds only that side of the selected tab.
 */
class TabSnippetItemDataType4(
    @SerializedName(value = "id", alternate = ["identifier"])
    @Expose
    override val id: String? = null,
    @SerializedName("is_selected")
    @Expose
    override var isSelected: Boolean? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("selected_prefix_icon")
    @Expose
    val selectedIconData: IconData? = null,
    @SerializedName("unselected_prefix_icon")
    @Expose
    val unselectedIconData: IconData? = null,
    @SerializedName("top_image")
    @Expose
    val topImage: ImageData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null
) : BaseSnippetData3(), SelectableItem2
