/*
 * Shows an onboarding intro page whose content comes from the view model's generic onboarding
 * response. applyPageState asks the view model for page data, using the fragment's source name,
 * step id and metadata plus the given language code. Pull-to-refresh puts the page back into the
 * loading state and requests a refresh. The live-data observer turns loading, success and error
 * results into UI states, storing and binding the response on success.
 */
package com.zomato.driver.zriderob.ui.videoassist.intro

import android.view.View
import com.calvizo.storeob.R
import com.zomato.driver.zriderob.network.base.GenericObResponse
import com.zomato.driver.zriderob.ui.base.BaseOnboardingViewModel
import com.zomato.driver.zriderob.ui.base.UiState
import unnamed.BackgroundVerificationAction
import unnamed.ItemSpacingProvider2
import unnamed.ResourceUtils
import unnamed.SpacingItemDecoration2
import unnamed.handleResource
import unnamed.nullToEmpty

class OBIntroV2Fragment : Hilt_OBIntroV2Fragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onViewCreated(root: View) {
        // Refreshing switches to the loading state before the refresh request is made.
        swipeRefreshLayout.setOnRefreshListener {
            renderState(UiState.LoadingState)
            refreshPageState(BackgroundVerificationAction.REFRESH)
        }
        // The observer is registered before the superclass's view setup runs.
        observeViewModel()
        super.onViewCreated(root)
    }

    override fun getFormId(): String {
        return stepId.nullToEmpty()
    }

    override fun applyPageState(requestType: BackgroundVerificationAction, languageCode: String) {
        viewModel.getPageData(
            formId = sourceName,
            key = stepId,
            pageName = metaData,
            tagType = null,
            meta = languageCode
        )
    }

    override fun createItemList(): ArrayList<Any> {
        return ArrayList()
    }

    override fun createSpacingConfig(): SpacingItemDecoration2.SpacingProvider {
        return ItemSpacingProvider2()
    }

    override fun buildVideoItems(list: ArrayList<Any?>): List<Any?> {
        return list
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.genericObLiveData.observe(viewLifecycleOwner) { res ->
            res.handleResource(onLoading = {
                // Full-page loader on a normal fetch, progress indicator on a refresh
                when (viewModel.fetchMode) {
                    // Fetch modes other than NORMAL and REFRESH leave the view unchanged while
                    // loading.
                    BackgroundVerificationAction.NORMAL -> renderState(UiState.LoadingState)
                    BackgroundVerificationAction.REFRESH -> showProgressView()
                    else -> {}
                }
            }, { data: GenericObResponse ->
                setOnboardingResponse(data)
                renderState(UiState.SuccessState)
                // Binding is skipped when onboardingData is null, so the page can be in the
                // success state with nothing bound.
                onboardingData?.let {
                    bindOnboardingData(it)
                }
            }, onError = { message: String? ->
                renderState(
                    UiState.Error(
                        title = message,
                        subtitle = ResourceUtils.getString(R.string.message_please_try_again)
                    )
                )
            })
        }
    }
}
