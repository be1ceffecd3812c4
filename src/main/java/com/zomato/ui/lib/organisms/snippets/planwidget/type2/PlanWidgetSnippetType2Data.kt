package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalRvData
import unnamed.qy1

/**
 * The plan widget (ZPlanWidgetSnippetType2): a title over tabs of plans, the tab that opens first
 * and the colours of its plan items.
 */
data class PlanWidgetSnippetType2Data(
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("tabs") @qy1 val tabs: List<PlanWidgetSnippetType2TabData>? = null,
    @SerializedName("default_tab") @qy1 val defaultTabId: String? = null,
    @SerializedName("color_config") @qy1 val colorConfiguration: PlanWidgetSnippetType2ColorConfigurationData? = null,
) : BaseSnippetData(), UniversalRvData
