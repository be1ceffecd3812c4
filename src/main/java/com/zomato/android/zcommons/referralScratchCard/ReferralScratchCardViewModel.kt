package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.ui.lib.data.action.BlockerItemData
import kotlinx.coroutines.launch
import unnamed.LoadType
import unnamed.MessageListener
import unnamed.Resource
import unnamed.SnippetInteraction3
import unnamed.SnippetListTransformer
import unnamed.UniversalItemData
import unnamed.hitInitialData
import unnamed.hitPaginationData

/**
 * Loads the rewards page of its page type, page by page, and hands the snippet clicks of the list
 * to the screen's interaction. Each load posts its state to rewardsListState; a first page also
 * posts the page to scratchCardData (the header), and any blocker to blockerData.
 */
class ReferralScratchCardViewModel(
    private val repo: ReferralScratchCardRepo,
    interaction: SnippetInteraction3,
    private val pageType: ReferralScratchCardActivity.PageType,
    private val transformer: SnippetListTransformer,
) : ViewModel(), MessageListener, SnippetInteraction3 by interaction {

    var extras: Bundle? = null
    var commonsTag: String? = null
    var hasMorePages = false
    var loadType = LoadType.FULL_PAGE

    /** The postback params of the next page, from the last page loaded. */
    var pageToken: String? = null
    var queryParams: Map<String, String>? = null

    val rewardsListState = MutableLiveData<Resource<List<UniversalItemData>>>()
    val scratchCardData = MutableLiveData<ReferralScratchCardData?>()
    val blockerData = MutableLiveData<BlockerItemData?>()

    override fun onMessage(message: String) {
        commonsTag = message
    }

    /**
     * Loads the first page again; postBody, when given, is sent as its postback params.
     */
    fun fetchScratchCard(postBody: String?, extraParams: Map<String, String>?) {
        loadType = LoadType.FULL_PAGE
        viewModelScope.launch { hitInitialData(postBody.orEmpty(), extraParams.orEmpty()) }
    }

    /**
     * Loads a page: with postbackParams null, the next one after the last page loaded.
     */
    suspend fun load(postbackParams: String?) {
        handleResponse(Resource.loading())
        postbackParams?.let { pageToken = it }
        hitPaginationData(this)
    }

    suspend fun loadDataForPageType(postbackParams: String? = pageToken): Resource<ReferralScratchCardDataWrapper?> =
        when (pageType) {
            ReferralScratchCardActivity.PageType.NU_REWARDS -> repo.hitAndObserveNewUserRewardsApi(postbackParams, extras)
            ReferralScratchCardActivity.PageType.LOYALTY_REWARDS -> repo.hitAndObserveLoyaltyRewardsApi(postbackParams)
            ReferralScratchCardActivity.PageType.GENERIC_REWARDS -> repo.hitAndObserveReferralScratchCardApi(postbackParams)
        }

    fun handleResponse(response: Resource<ReferralScratchCardDataWrapper?>) {
        when (response.status) {
            Resource.Status.LOADING -> rewardsListState.value = Resource.loading()
            Resource.Status.ERROR -> rewardsListState.value = Resource.error(response.message)
            Resource.Status.SUCCESS -> {
                val page = response.data?.scratchCardData
                hasMorePages = page?.hasMore == true
                pageToken = page?.postbackParams
                if (loadType == LoadType.FULL_PAGE) scratchCardData.value = page
                page?.blockerData?.let { blockerData.value = it }
                rewardsListState.value = Resource.success(transformer.transform(page?.snippets))
            }
        }
    }

    class ViewModelFactory(
        private val repo: ReferralScratchCardRepo,
        private val interaction: SnippetInteraction3,
        private val pageType: ReferralScratchCardActivity.PageType,
        private val transformer: SnippetListTransformer,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ReferralScratchCardViewModel(repo, interaction, pageType, transformer) as T
    }
}
