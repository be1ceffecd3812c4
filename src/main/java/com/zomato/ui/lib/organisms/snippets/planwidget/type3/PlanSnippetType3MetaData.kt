package com.zomato.ui.lib.organisms.snippets.planwidget.type3

import com.zomato.ui.atomiclib.data.interfaces.DiffUtilDataInterface
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Both id and comparisonHash must be passed, but either may be null.
 */
data class PlanSnippetType3MetaData(
    @kt5("id")
    @qy1
    override val id: String?,
    @kt5("hash")
    @qy1
    override val comparisonHash: String?
) : DiffUtilDataInterface, Serializable
