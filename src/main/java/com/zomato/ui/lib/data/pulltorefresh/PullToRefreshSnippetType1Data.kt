package com.zomato.ui.lib.data.pulltorefresh

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable
import unnamed.UniversalItemData

/**
 * The pull-to-refresh item of a generic listing page (its "pull_to_refresh_data"): the actions run
 * on a refresh, and whether the list's pull touch listener is removed afterwards. isVisible is set
 * at runtime from the header's visibility.
 */
class PullToRefreshSnippetType1Data(
    @SerializedName("action_items") @Expose val actionItems: List<ActionItemData>? = null,
    @SerializedName("should_remove_touch_listener") @Expose val shouldRemoveTouchListener: Boolean? = null
) : BaseSnippetData(), UniversalItemData, Serializable {
    var isVisible: Boolean? = null
}
