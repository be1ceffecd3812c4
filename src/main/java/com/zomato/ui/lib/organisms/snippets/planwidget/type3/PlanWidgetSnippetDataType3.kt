package com.zomato.ui.lib.organisms.snippets.planwidget.type3

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.DiffUtilDataInterface
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.NumberTextPair
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * spanLayoutConfig and spacingConfiguration carry no SerializedName or qy1 annotations, unlike the other
 * fields.
 */
data class PlanWidgetSnippetDataType3(
    @SerializedName("id")
    @qy1
    override val id: String?,
    @SerializedName("hash")
    @qy1
    override val comparisonHash: String?,
    @SerializedName("state")
    @qy1
    var state: PlanSnippetDataType3State?,
    @SerializedName("state_config")
    @qy1
    val stateConfig: Map<PlanSnippetDataType3State, PlanSnippetDataType3>?,
    override var spanLayoutConfig: NumberTextPair?,
    override var spacingConfiguration: SpacingConfig3?,
) : BaseSnippetData(), UniversalItemData, ActionsProvider, SpanLayoutAware, SpacingConfigurable, DiffUtilDataInterface
