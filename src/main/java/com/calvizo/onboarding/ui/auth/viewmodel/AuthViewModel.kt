package com.calvizo.onboarding.ui.auth.viewmodel

import com.zomato.driver.zriderob.network.base.SendOtpResponse
import com.zomato.driver.zriderob.network.base.VerifyOtpResponse
import javax.inject.Inject
import unnamed.AuthManager
import unnamed.EventLiveData
import unnamed.Resource2
import unnamed.ResponseHandler

class AuthViewModel @Inject constructor(
    val repo: AuthManager
) : ResponseHandler() {

    /**
     * Backing streams stay private; callers observe sendOtpState and verifyOtpState, each wrapping
     * its response in Resource2.
     */
    private val _sendOtp = EventLiveData<Resource2<SendOtpResponse>>()
    val sendOtpState get() = _sendOtp

    private val _verifyOtp = EventLiveData<Resource2<VerifyOtpResponse>>()
    val verifyOtpState: EventLiveData<Resource2<VerifyOtpResponse>> get() = _verifyOtp
}
