/*
 * A base view model for onboarding screens that starts network calls on viewModelScope, runs them
 * on Dispatchers.IO, and publishes loading, success or error results as Resource values in
 * EventLiveData fields that screens observe. The request methods, other than setFormType and
 * saveReferral, first mark their live data as loading, then pass the response to handleResponse or
 * handleResponseNoFallback from ResponseHandler with success and failure lambdas. fetchMode is the
 * one plain mutable field, changed only by getPageData. Loading and results are sometimes set with
 * value on the main thread and sometimes posted with postValue.
 */
package com.zomato.driver.zriderob.ui.base

import androidx.lifecycle.viewModelScope
import com.zomato.driver.network.data.GeneralAuthResponse
import com.zomato.driver.zriderob.network.base.GenericObResponse
import com.zomato.driver.zriderob.network.base.LogoutResponse
import com.zomato.driver.zriderob.network.base.StepPayloadData
import com.zomato.driver.zriderob.network.model.OnboardingFormTypeResponseData
import com.zomato.driver.zriderob.network.model.ReferralRequestBody
import com.zomato.driver.zriderob.ui.aadhaar.data.AadhaarVerificationRedirectResponse
import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData
import com.zomato.driver.zriderob.ui.videoassist.city.data.SaveCityRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AuthManager
import unnamed.BackgroundVerificationAction
import unnamed.EventLiveData
import unnamed.Failure
import unnamed.logoutNetworkCall
import unnamed.OnboardingCompleteStepCall
import unnamed.OnboardingRepository
import unnamed.updateStepRequest
import unnamed.Resource
import unnamed.SetFormTypeCoroutine
import unnamed.ResponseHandler
import unnamed.orDefaultMessage

/**
 * Open, so screen view models can extend it and share these live data fields; both injected
 * repositories are handed on to the call helpers, with onboardingRepository passed twice in
 * several calls.
 */
open class BaseOnboardingViewModel @Inject constructor(
    val onboardingRepository: OnboardingRepository,
    val authRepository: AuthManager
) : ResponseHandler() {

    /**
     * Starts as NORMAL and is changed only by getPageData when it gets a non-null tagType; it is
     * never reset here, so a later call without a tag keeps the last mode.
     */
    var fetchMode = BackgroundVerificationAction.NORMAL

    val formLiveData = EventLiveData<Resource<OnboardingFormTypeResponseData>>()

    /** Whether a screen of the form shows its loader, and its error view with the error's data. */
    val progressState = EventLiveData<Boolean>()
    val errorState = EventLiveData<Pair<Boolean, com.zomato.driver.network.data.ErrorData?>>()

    /**
     * Builds SetFormTypeCoroutine with this view model and invokes it; no loading state is set
     * here, so formLiveData updates are left to that call.
     */
    fun setFormType(formType: String) {
        viewModelScope.launch { SetFormTypeCoroutine(this@BaseOnboardingViewModel, formType)() }
    }

    fun saveReferral(body: ReferralRequestBody) {
        viewModelScope.launch { unnamed.saveReferral(this@BaseOnboardingViewModel, body) }
    }

    fun obLogout() {
        // Set with value, not postValue, so this must be called on the main thread.
        logoutLiveData.value = Resource.loading()
        viewModelScope.launch {
            // The logout answer is no GeneralResponse, so it is handed on as it came (no converter).
            val response = withContext(Dispatchers.IO) { logoutNetworkCall(false, onboardingRepository, authRepository) }
            // The success lambda and the third lambda both post an empty LogoutResponse as
            // success, ignoring the received body; only the failure lambda reports an error,
            // casting errorData to GeneralAuthResponse and using its message or the default.
            handleResponse(response,{ _: LogoutResponse ->
                logoutLiveData.postValue(Resource.success(LogoutResponse()))
            },{e: Failure ->
                val errorData = e.errorData as GeneralAuthResponse?
                logoutLiveData.postValue(Resource.errorMessage(errorData?.message.orDefaultMessage()))
            },{
                logoutLiveData.postValue(Resource.success(LogoutResponse()))
            })
        }
    }

    val logoutLiveData = EventLiveData<Resource<LogoutResponse>>()

    fun getPageData(formId: String, key: String?, pageName: String?, tagType: BackgroundVerificationAction?, meta: String?) {
        // A null key returns before anything is posted, so observers see no loading or error state
        // for that call.
        if(key == null) return
        tagType?.let {
            fetchMode = tagType
        }
        // Posted rather than set, so the loading value reaches observers on a later main-thread
        // pass.
        genericObLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                unnamed.fetchPageDataCoroutine(true, onboardingRepository, meta, pageName, onboardingRepository, formId, key)
            }
            handleResponseNoFallback(response, {responseSuccess : GenericObResponse ->
                genericObLiveData.postValue(Resource.success(responseSuccess))
            }, {responseError :Failure ->
                genericObLiveData.postValue(Resource.errorMessage(responseError.errorMessage.orDefaultMessage()))
            })
        }
    }

    val genericObLiveData = EventLiveData<Resource<GenericObResponse>>()

    val currentStepLiveData = EventLiveData<Resource<CurrentStepResponseData.Data>>()

    fun getCurrentStepData(formId: String) {
        viewModelScope.launch {
            currentStepLiveData.value = Resource.loading()
            val response =
                withContext(Dispatchers.IO) {
                    unnamed.getCurrentStepData(true, onboardingRepository, onboardingRepository, formId)
                }
            handleResponseNoFallback(response,{res:CurrentStepResponseData ->
                res.data?.let { res1 ->
                    currentStepLiveData.setValue(Resource.success(res1))
                } ?: currentStepLiveData.setValue(Resource.errorMessage(res.error?.message.orDefaultMessage()))

            },{err:Failure ->
                currentStepLiveData.setValue(Resource.errorMessage(err.errorMessage.orDefaultMessage()))
            })
        }
    }

    val aadhaarRedirectLiveData = EventLiveData<Resource<AadhaarVerificationRedirectResponse>>()
    val currentStepResultLiveData = EventLiveData<Resource<CurrentStepResponseData>>()
    val saveCityResultLiveData = EventLiveData<Resource<CurrentStepResponseData>>()
    /**
     * Refers to the same object as saveCityResultLiveData, so observers of either get the same
     * values.
     */
    val saveCityResult: EventLiveData<Resource<CurrentStepResponseData>> = saveCityResultLiveData
    val completeStepResultLiveData = EventLiveData<Resource<CurrentStepResponseData>>()
    val completeStepResult: EventLiveData<Resource<CurrentStepResponseData>> = completeStepResultLiveData
    val pageDataLiveData = EventLiveData<Resource<CurrentStepResponseData.Data>>()




    fun completeStep(formId: String, stepId: String) {
        completeStepResultLiveData.value = Resource.loading()
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                OnboardingCompleteStepCall(true, onboardingRepository, onboardingRepository, formId, stepId).invoke(this)
            }
            handleResponseNoFallback(response,{res:CurrentStepResponseData ->
                res.data?.stepName.takeIf { !it.isNullOrEmpty() }?.let {
                    completeStepResultLiveData.setValue(Resource.success(res))
                } ?: completeStepResultLiveData.setValue(Resource.errorMessage(res.error?.message.orDefaultMessage()))
            },{err :Failure ->
                completeStepResultLiveData.setValue(Resource.errorMessage(err.errorMessage.orDefaultMessage()))
            })
        }
    }


    fun saveCity(formId: String, stepId: String, selectedCityId: String?, docType: String?) {
        // A null city id returns before the loading state, leaving saveCityResultLiveData
        // unchanged.
        selectedCityId ?: return
        saveCityResultLiveData.value = Resource.loading()
        viewModelScope.launch {
            val bodyObject = SaveCityRequest(cityId = selectedCityId)
            // The city id is wrapped in SaveCityRequest, then in StepPayloadData typed by docType,
            // which may be null, and sent with updateStepRequest for the given form and step.
            val stepPayload = StepPayloadData(type = docType, payload = bodyObject)
            val response = withContext(Dispatchers.IO) {
                onboardingRepository.updateStepRequest(true, onboardingRepository, formId, stepId, stepPayload)
            }
            handleResponseNoFallback(response,{res :CurrentStepResponseData ->
                res.data?.stepName.takeIf { !it.isNullOrEmpty() }?.let {
                    saveCityResultLiveData.setValue(Resource.success(res))
                } ?: saveCityResultLiveData.setValue(Resource.errorMessage(res.error?.message.orDefaultMessage()))
            },{err :Failure ->
                saveCityResultLiveData.setValue(Resource.errorMessage(err.errorMessage.orDefaultMessage()))
            })
        }
    }


}
