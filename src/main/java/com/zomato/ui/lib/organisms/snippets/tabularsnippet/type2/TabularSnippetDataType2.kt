package com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.UniversalItemData
import java.io.Serializable

/** A table: each entry of items is one row of cells. */
class TabularSnippetDataType2(
    @SerializedName("items") @Expose val items: List<List<TabularSnippetItem>>? = null
) : UniversalItemData, Serializable {

    /** One cell: its text and the action of a tap on it. */
    class TabularSnippetItem(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("click_action") @Expose val actionItemData: ActionItemData? = null
    ) : BaseTrackingData()
}
