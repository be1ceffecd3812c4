package com.zomato.ui.lib.organisms.snippets.imagetext.v2type34

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Bottom strip of V2ImageTextSnippetDataType34: a title above a separator, with its own click action.
 */
class V2ImageTextSnippetDataType34BottomContainer(
    @kt5("title") @qy1 val titleData: TextData? = null,
    @kt5("separator") @qy1 val separator: SnippetConfigSeparator? = null,
    @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
    @kt5("click_action") @qy1 val clickAction: ActionItemData? = null
) : Serializable
