package unnamed

import com.zomato.driver.zriderob.network.model.OnboardingFormTypeResponseData
import com.zomato.driver.zriderob.ui.base.BaseOnboardingViewModel

/**
 * Coroutine body used by BaseOnboardingViewModel.setFormType: publishes a loading state, fetches the
 * form type and passes the result on to the success and failure handlers.
 */
class SetFormTypeCoroutine(val viewModel: BaseOnboardingViewModel, val formType: String) {
    suspend operator fun invoke() {
        val loadingData = Resource.loading<OnboardingFormTypeResponseData>()
        // Loading is published before the fetch, so observers see it while the request is pending.
        viewModel.formLiveData.value = loadingData
        val response = viewModel.onboardingRepository.fetchFormTypeRequest(formType)
        // Both handlers write to formLiveData, replacing the loading state.
        viewModel.handleResponse(response, FormTypeSuccessHandler(viewModel), FormTypeErrorHandler(viewModel))
    }
}
