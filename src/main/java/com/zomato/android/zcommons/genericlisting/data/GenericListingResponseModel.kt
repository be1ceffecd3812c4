package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.genericlisting.utils.GenericListingPollingModel
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.pulltorefresh.PullToRefreshModel
import java.io.Serializable

/* Data Model for Polling feature and pull to refresh */
class GenericListingResponseModel(
    @SerializedName("header_data")
    @Expose
    val headerTitle: HeaderData?,
    // Its the list of snippet data to be shown in the body
    @SerializedName("results")
    @Expose
    val results: List<SnippetResponseData>?,
    @SerializedName("pull_to_refresh_data")
    @Expose
    val pullToRefreshModel: PullToRefreshModel?,
    // Used for polling
    @SerializedName("polling_data")
    @Expose
    val pollingData: GenericListingPollingModel?
) : Serializable
