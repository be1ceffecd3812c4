/*
 * Gson model for one promo rail snippet. Each exposed field is read from the JSON key named in its
 * annotation, and the click actions and background color are published through the interfaces the
 * class implements.
 */
package com.zomato.ui.lib.organisms.snippets.promo.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep false, 0 or null.
 */
class PromoRailType6Data(
    @SerializedName("should_auto_scroll")
    @Expose
    private var shouldAutoScroll: Boolean? = false,
    @SerializedName("auto_scroll_duration")
    @Expose
    private val autoScrollDuration: Long? = 0,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null
) : BaseSnippetData(), ActionsProvider, UniversalItemData, BackgroundColorProvider
