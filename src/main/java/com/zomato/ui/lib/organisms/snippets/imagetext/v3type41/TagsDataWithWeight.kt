package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import unnamed.qy1

/**
 * Up to three bottom tags of ZV3ImageTextSnippetType41, each with the layout weight at its index.
 * A tag is tracked when shown and hands its click action on when tapped.
 */
class TagsDataWithWeight(
    @SerializedName("tags") @qy1 val tags: List<Tag>? = null,
    @SerializedName("weights") @qy1 val weights: List<Float>? = null
) : Serializable {

    class Tag(
        @SerializedName("title") @qy1 val title: TextData? = null,
        @SerializedName("icon") @qy1 val icon: IconData? = null,
        @SerializedName("click_action") @qy1 val clickAction: ActionItemData? = null,
        @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
        @SerializedName("border_color") @qy1 val borderColor: ColorData? = null
    ) : BaseTrackingData()
}
