/*
 * Publishes a form-type response to the view model's formLiveData, as a success Resource when it
 * carries a formId and as an error Resource otherwise.
 */
package unnamed

import com.zomato.driver.zriderob.network.model.OnboardingFormTypeResponseData
import com.zomato.driver.zriderob.ui.base.BaseOnboardingViewModel

class FormTypeSuccessHandler(val viewModel: BaseOnboardingViewModel) : (OnboardingFormTypeResponseData) -> Unit {
    override fun invoke(response: OnboardingFormTypeResponseData) {
        val formId = response.data?.formId
        // A response without a formId counts as a failure even though the call succeeded, so the
        // error Resource wraps a new response holding only its error.
        if (formId != null) {
            val successData = Resource.success(response)
            viewModel.formLiveData.value = successData
        } else {
            val errorResource = response.error?.message
            val message = errorResource.orDefaultMessage()
            val errorData = OnboardingFormTypeResponseData()
            errorData.error = response.error
            val errorLiveData = Resource.error(errorData, message)
            viewModel.formLiveData.value = errorLiveData
        }
    }
}
