package com.calvizo.onboarding.ui.auth.viewmodel

import com.zomato.driver.zriderob.network.base.SendOtpResponse
import com.zomato.driver.zriderob.network.base.VerifyOtpResponse
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AuthManager
import unnamed.EventLiveData
import unnamed.Resource2
import unnamed.ResponseHandler
import unnamed.UserAuthRequestBody
import unnamed.verifyOtp as checkOtp

class AuthViewModel @Inject constructor(
    val repository: AuthManager
) : ResponseHandler() {

    /**
     * Backing streams stay private; callers observe sendOtpState and verifyOtpState, each wrapping
     * its response in Resource2.
     */
    private val _sendOtp = EventLiveData<Resource2<SendOtpResponse>>()
    val sendOtpState get() = _sendOtp

    private val _verifyOtp = EventLiveData<Resource2<VerifyOtpResponse>>()
    val verifyOtpState: EventLiveData<Resource2<VerifyOtpResponse>> get() = _verifyOtp

    /** Asks the server to send an OTP to the request's phone; the answer goes to sendOtpState. */
    fun sendOtp(request: UserAuthRequestBody) {
        viewModelScope.launch {
            _sendOtp.value = Resource2.loading()
            _sendOtp.value = withContext(Dispatchers.IO) { repository.sendOtp(request) }
        }
    }

    /** Checks the request's OTP with the server; the answer goes to verifyOtpState. */
    fun verifyOtp(request: UserAuthRequestBody) {
        viewModelScope.launch { checkOtp(request) }
    }
}
