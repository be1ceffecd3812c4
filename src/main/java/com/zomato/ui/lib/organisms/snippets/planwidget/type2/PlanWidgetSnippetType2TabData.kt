package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * defaultItemId is tagged "default_item" and id is tagged "identifier". Every field is nullable
 * and defaults to null.
 */
data class PlanWidgetSnippetType2TabData(
    @kt5("items") @qy1 val items: List<PlanWidgetSnippetType2ItemData>? = null,
    @kt5("title") @qy1 val title: TextData? = null,
    @kt5("tag") @qy1 val tag: TagData? = null,
    @kt5("identifier") @qy1 val id: String? = null,
    @kt5("default_item") @qy1 val defaultItemId: String? = null,
) : Serializable
