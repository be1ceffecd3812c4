package com.zomato.ui.lib.data.tooltipsnippet.type2

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/** Tooltip snippet type 2: a tooltip container with its colour and tap action. */
data class TooltipSnippetType2Data(
    val data: TooltipContainerData? = null,
    val bgColor: ColorData? = null,
    override val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalItemData
