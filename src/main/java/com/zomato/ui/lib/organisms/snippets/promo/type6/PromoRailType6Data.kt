package com.zomato.ui.lib.organisms.snippets.promo.type6

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Every field is nullable and has a default: auto-scroll off, a zero scroll duration, and no click
 * action, secondary actions or background colour.
 */
class PromoRailType6Data(
    @SerializedName("should_auto_scroll")
    @qy1
    private var shouldAutoScroll: Boolean? = false,
    @SerializedName("auto_scroll_duration")
    @qy1
    private val autoScrollDuration: Long? = 0,
    @SerializedName("click_action")
    @qy1
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @qy1
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("bg_color")
    @qy1
    override var bgColor: ColorData? = null
) : BaseSnippetData(), ActionsProvider, UniversalItemData, BackgroundColorProvider
