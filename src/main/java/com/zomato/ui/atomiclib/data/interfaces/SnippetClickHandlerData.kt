/*
 * Immutable click context: the four text fields default to empty, while the next action, snippet
 * data and snippet id default to null.
 */
package com.zomato.ui.atomiclib.data.interfaces

import unnamed.UniversalItemData
import com.zomato.ui.atomiclib.data.action.ActionItemData

data class SnippetClickHandlerData (
    val title: String? = "",
    val subtitle: String? = "",
    val imageUrl: String? = "",
    val resId: String? = "",
    val nextActionData: ActionItemData? = null,
    val snippetData: UniversalItemData? = null,
    val snippetId: String? = null,
)
