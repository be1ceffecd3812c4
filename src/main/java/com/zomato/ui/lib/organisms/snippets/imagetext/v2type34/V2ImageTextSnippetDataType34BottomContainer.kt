package com.zomato.ui.lib.organisms.snippets.imagetext.v2type34

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable
import unnamed.qy1

/**
 * Bottom strip of V2ImageTextSnippetDataType34: a title above a separator, with its own click action.
 */
class V2ImageTextSnippetDataType34BottomContainer(
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("separator") @qy1 val separator: SnippetConfigSeparator? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
    @SerializedName("click_action") @qy1 val clickAction: ActionItemData? = null
) : Serializable
