package com.zomato.ui.lib.organisms.snippets.promo.type6

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Every field is nullable and has a default: auto-scroll off, a zero scroll duration, and no click
 * action, secondary actions or background colour.
 */
class PromoRailType6Data(
    @kt5("should_auto_scroll")
    @qy1
    private var shouldAutoScroll: Boolean? = false,
    @kt5("auto_scroll_duration")
    @qy1
    private val autoScrollDuration: Long? = 0,
    @kt5("click_action")
    @qy1
    override val clickAction: ActionItemData? = null,
    @kt5("secondary_click_actions")
    @qy1
    override val secondaryClickActions: List<ActionItemData>? = null,
    @kt5("bg_color")
    @qy1
    override var bgColor: ColorData? = null
) : BaseSnippetData(), ActionsProvider, UniversalItemData, BackgroundColorProvider
