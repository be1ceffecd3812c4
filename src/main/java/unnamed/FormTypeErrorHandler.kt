/*
 * Turns a failed form-type request into an error Resource on the view model's formLiveData. The
 * message is the GeneralResponse error message run through orDefaultMessage, and a new response
 * object carries only the failure's error.
 */
package unnamed

import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.zriderob.network.model.OnboardingFormTypeResponseData
import com.zomato.driver.zriderob.ui.base.BaseOnboardingViewModel

class FormTypeErrorHandler(val viewModel: BaseOnboardingViewModel) : (Failure) -> Unit {
    override fun invoke(error: Failure) {
        val errorResource = (error.errorData as GeneralResponse?)?.error?.message
        val message = errorResource.orDefaultMessage()
        val errorData = OnboardingFormTypeResponseData()
        errorData.error = error.errorData?.error
        val errorLiveData = Resource.error(errorData, message)
        viewModel.formLiveData.value = errorLiveData
    }
}
