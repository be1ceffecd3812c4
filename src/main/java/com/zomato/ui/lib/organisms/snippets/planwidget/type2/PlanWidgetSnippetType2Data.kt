package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalRvData

/**
 * The plan widget (ZPlanWidgetSnippetType2): a title over tabs of plans, the tab that opens first
 * and the colours of its plan items.
 */
data class PlanWidgetSnippetType2Data(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("tabs") @Expose val tabs: List<PlanWidgetSnippetType2TabData>? = null,
    @SerializedName("default_tab") @Expose val defaultTabId: String? = null,
    @SerializedName("color_config") @Expose val colorConfiguration: PlanWidgetSnippetType2ColorConfigurationData? = null,
) : BaseSnippetData(), UniversalRvData
