package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Up to three bottom tags of ZV3ImageTextSnippetType41, each with the layout weight at its index.
 * A tag is tracked when shown and hands its click action on when tapped.
 */
class TagsDataWithWeight(
    @kt5("tags") @qy1 val tags: List<Tag>? = null,
    @kt5("weights") @qy1 val weights: List<Float>? = null
) : Serializable {

    class Tag(
        @kt5("title") @qy1 val title: TextData? = null,
        @kt5("icon") @qy1 val icon: IconData? = null,
        @kt5("click_action") @qy1 val clickAction: ActionItemData? = null,
        @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
        @kt5("border_color") @qy1 val borderColor: ColorData? = null
    ) : BaseTrackingData()
}
