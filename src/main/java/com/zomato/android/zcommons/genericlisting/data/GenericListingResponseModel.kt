package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.genericlisting.utils.GenericListingPollingModel
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.pulltorefresh.PullToRefreshModel
import java.io.Serializable
import unnamed.qy1

/* Data Model for Polling feature and pull to refresh */
class GenericListingResponseModel(
    @SerializedName("header_data")
    @qy1
    val headerTitle: HeaderData?,
    // Its the list of snippet data to be shown in the body
    @SerializedName("results")
    @qy1
    val results: List<SnippetResponseData>?,
    @SerializedName("pull_to_refresh_data")
    @qy1
    val pullToRefreshModel: PullToRefreshModel?,
    // Used for polling
    @SerializedName("polling_data")
    @qy1
    val pollingData: GenericListingPollingModel?
) : Serializable
