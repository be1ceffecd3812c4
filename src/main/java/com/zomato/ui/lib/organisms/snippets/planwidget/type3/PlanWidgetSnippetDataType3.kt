package com.zomato.ui.lib.organisms.snippets.planwidget.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.DiffUtilDataInterface
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.NumberTextPair
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

/**
 * spanLayoutConfig and spacingConfiguration carry no SerializedName or Expose annotations, unlike the other
 * fields.
 */
data class PlanWidgetSnippetDataType3(
    @SerializedName("id")
    @Expose
    override val id: String?,
    @SerializedName("hash")
    @Expose
    override val comparisonHash: String?,
    @SerializedName("state")
    @Expose
    var state: PlanSnippetDataType3State?,
    @SerializedName("state_config")
    @Expose
    val stateConfig: Map<PlanSnippetDataType3State, PlanSnippetDataType3>?,
    override var spanLayoutConfig: NumberTextPair?,
    override var spacingConfiguration: SpacingConfig3?,
) : BaseSnippetData(), UniversalItemData, ActionsProvider, SpanLayoutAware, SpacingConfigurable, DiffUtilDataInterface
