package com.zomato.ui.lib.organisms.snippets.planwidget.type3

import com.zomato.ui.atomiclib.data.interfaces.DiffUtilDataInterface
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.NumberTextPair
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * spanLayoutConfig and spacingConfiguration carry no kt5 or qy1 annotations, unlike the other
 * fields.
 */
data class PlanWidgetSnippetDataType3(
    @kt5("id")
    @qy1
    override val id: String?,
    @kt5("hash")
    @qy1
    override val comparisonHash: String?,
    @kt5("state")
    @qy1
    var state: PlanSnippetDataType3State?,
    @kt5("state_config")
    @qy1
    val stateConfig: Map<PlanSnippetDataType3State, PlanSnippetDataType3>?,
    override var spanLayoutConfig: NumberTextPair?,
    override var spacingConfiguration: SpacingConfig3?,
) : BaseSnippetData(), UniversalItemData, ActionsProvider, SpanLayoutAware, SpacingConfigurable, DiffUtilDataInterface
