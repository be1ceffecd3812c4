package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Up to three bottom tags of ZV3ImageTextSnippetType41, each with the layout weight at its index.
 * A tag is tracked when shown and hands its click action on when tapped.
 */
class TagsDataWithWeight(
    @SerializedName("tags") @Expose val tags: List<Tag>? = null,
    @SerializedName("weights") @Expose val weights: List<Float>? = null
) : Serializable {

    class Tag(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("icon") @Expose val icon: IconData? = null,
        @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("border_color") @Expose val borderColor: ColorData? = null
    ) : BaseTrackingData()
}
