package com.zomato.ui.lib.organisms.snippets.accordion.type8

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * An item of an accordion of type 8 (also the items of its expanded container): a title and
 * subtitle with a button on the right and one below, and the expand data whose button opens the
 * nested items.
 */
class AccordionSnippetDataType8(
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitle: TextData? = null,
    @SerializedName("right_button") @qy1 val rightButton: ButtonData? = null,
    @SerializedName("bottom_button") @qy1 val bottomButton: ButtonData? = null,
    @SerializedName("click_action") @qy1 val clickAction: ActionItemData? = null,
    @SerializedName("expand_data") @qy1 val expandData: ExpandData? = null,
    var isExpanded: Boolean = false
) : BaseSnippetData(), UniversalItemData
