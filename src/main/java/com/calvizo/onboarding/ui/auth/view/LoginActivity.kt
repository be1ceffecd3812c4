/*
 * Runs the phone-number and OTP sign-in screen. onCreate inflates the binding, wires up the terms
 * checkbox, the referral row and the submit button, and observes the view model's send and verify
 * states. It then offers the phone hint picker and restarts the SMS retriever job. The submit
 * button's tag holds the current AuthStep: onSubmitClicked, updateContinueButton and onBackPressed
 * read or rewrite it, together with otpRequested, to decide whether a tap sends an OTP or verifies
 * one. A broadcast receiver is registered in onStart and removed in onStop; it fills the OTP field
 * from a delivered SMS and submits it.
 */
package com.calvizo.onboarding.ui.auth.view

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import com.zomato.sushilib.molecules.inputfields.SushiTextInputField
import unnamed.MapUtils
import java.util.Locale
import com.google.android.gms.auth.api.credentials.Credential
import androidx.activity.result.ActivityResult
import android.os.Parcelable
import android.view.View
import android.text.TextUtils
import android.widget.EditText
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.ui.auth.viewmodel.AuthViewModel
import com.calvizo.storeob.R
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.zomato.ui.atomiclib.data.text.TextData
import kotlinx.coroutines.launch
import unnamed.ActivityLoginBinding
import unnamed.AnalyticsEventType
import unnamed.AnalyticsEvents
import unnamed.AppPreferences
import unnamed.BrowserLauncher
import unnamed.AuthViewModelFactory
import unnamed.BaseActivity
import unnamed.ClickableTextHelper
import unnamed.CoreKitDeepLinkHandler
import unnamed.CredentialsApi
import unnamed.CredentialsClient
import unnamed.DebugLog
import unnamed.KeyboardUtils
import unnamed.LoginActivityTextWatcher
import unnamed.OtpResendTimer
import unnamed.PhoneValidator
import unnamed.ReferralCodeClickListener
import unnamed.RemoteConfig
import unnamed.ResourceUtils
import unnamed.LoginResultHandler
import unnamed.SmsOtpRetriever
import unnamed.bindTextViewData
import unnamed.ActionListener3
import unnamed.TrackingHelper
import unnamed.UserAuthRequestBody
import unnamed.LoginSheetInit
import unnamed.ViewUtils
import unnamed.nullToEmpty

@Suppress("TooManyFunctions", "LargeClass", "UnconditionalJumpStatementInLoop")
class LoginActivity : BaseActivity(), ActionListener3 {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Assigned in onCreate before any other member touches it, so phoneNumberField and every
     * binding access must not run before setContentView.
     */
    lateinit var binding: ActivityLoginBinding
    /**
     * Created on first use through the factory; ViewModelProvider scopes it to this activity, so
     * it outlives configuration changes.
     */
    private val authViewModel: AuthViewModel by lazy {
        val factory = AuthViewModelFactory()
        ViewModelProvider(this, factory)[AuthViewModel::class.java]
    }

    /**
     * Cancelled and cleared both when leaving OTP entry with back and in onDestroy, so a running
     * countdown never outlives that state.
     */
    var resendTimer: OtpResendTimer? = null

    /**
     * Resolved once, after binding exists; the !! throws if etOtpView holds no view with
     * R.id.etPhoneNumber.
     */
    val phoneNumberField: EditText by lazy {
        binding.etOtpView.findViewById<EditText>(R.id.etPhoneNumber)!!
    }

    /**
     * Three states: null at start, false while the first send is being validated, and true once
     * validatePhoneAndSendOtp accepted a number. onSubmitClicked treats anything but true as "not
     * requested yet".
     */
    var otpRequested: Boolean? = null
    val tracker: AnalyticsEvents by lazy { AnalyticsEvents() }

    /**
     * Built from the application context on the first buildPhoneHintIntent call.
     */
    private val credentialClient by lazy {
        CredentialsClient(
            OnboardingApplication.getAppContext(),
            CredentialsApi.DEFAULT
        )
    }
    /**
     * Read once on first access, so a remote change is not seen by this activity instance.
     */
    private val isReferralEnabled: Boolean by lazy {
        RemoteConfig.getInstance().getBoolean("referral_enabled")
    }
    /**
     * A plain field, so it starts false for every new activity instance, and onCreate offers the
     * picker each time.
     */
    var oneTapAttempted = false

    val hintResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Missing data or extras give null, so nothing happens. Only the exact page name
            // "Referral" refreshes the referral row.
            val pageName = it.data?.extras?.getString("page_name")
            if (pageName == "Referral") {
                updateReferralView()
            }
        }

    // Fills in the OTP from the SMS delivered through the SMS Retriever API
    private val smsReceiver = object : BroadcastReceiver() {
        // Any other action, or a null intent, is ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null ||
                intent.action != SmsRetriever.SMS_RETRIEVED_ACTION
            ) {
                return
            }
            val extras = intent.extras
            // Missing extras, or an extra that is not a Status, end the method through the elvis
            // return.
            val status: Status? = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
            status ?: return
            // Status codes other than SUCCESS and TIMEOUT fall through without effect.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val message: String =
                        extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                            ?: ""
                    // Takes the first run of six digits anywhere in the text: "Code 123456 for
                    // login" gives "123456", and "12345678" gives "123456". With no match, otp is
                    // null and nothing is filled.
                    val otpPattern = Regex("\\d{6}").find(
                        message
                    )
                    val otp: String? = otpPattern?.value
                    otp?.let {
                        // Setting the text fires the OTP field's text watcher; the submit then
                        // goes through the same checks as a button tap, including the phone and
                        // checkbox checks.
                        binding.otpView.setText(otp)
                        onSubmitClicked()
                    }
                }

                CommonStatusCodes.TIMEOUT -> {
                    DebugLog.logDebug("Sms retriever timed out")
                }
            }
        }
    }

    /**
     * Its smsRetrieverClient job is replaced in onCreate, which cancels any earlier job first.
     */
    val smsRetrieverHelper by lazy {
        SmsOtpRetriever(this@LoginActivity, lifecycleScope)
    }

    /**
     * Every picker result, whatever its code, is routed to onPhoneHintResult.
     */
    private val hintLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { onPhoneHintResult(it) }

    /**
     * RESULT_OK fills the phone field with the last ten characters of the credential's a; for
     * example "+919876543210" becomes "9876543210". A shorter value is kept whole, and a missing
     * credential sets null text, which clears the field. Cancel and code 1001 only mark the picker
     * as tried and focus the field. Any other code leaves oneTapAttempted false.
     */
    private fun onPhoneHintResult(result: ActivityResult) {
        when (result.resultCode) {
            android.app.Activity.RESULT_OK -> {
                oneTapAttempted = true
                val extras = result.data?.extras
                val credential: Credential? = if (extras != null) {
                    // The typed Bundle lookup is used from Android 14 (U) onwards
                    val codename = Build.VERSION.CODENAME
                    val isAtLeastU = Build.VERSION.SDK_INT >= 33 &&
                        "REL" != codename &&
                        codename.uppercase(Locale.ROOT)
                            .compareTo("UpsideDownCake".uppercase(Locale.ROOT)) >= 0
                    val parcel: Any? = if (isAtLeastU) {
                        extras.getParcelable(
                            "com.google.android.gms.credentials.Credential",
                            Credential::class.java
                        )
                    } else {
                        val value = extras.getParcelable<Parcelable>("com.google.android.gms.credentials.Credential")
                        // isInstance yields null instead of a ClassCastException when the stored
                        // parcelable is another type.
                        if (Credential::class.java.isInstance(value)) value else null
                    }
                    // A null parcel passes through this nullable cast as null.
                    parcel as Credential?
                } else {
                    null
                }
                phoneNumberField.setText(
                    credential?.a?.takeLast(10)
                )
            }

            android.app.Activity.RESULT_CANCELED, 1001 -> {
                oneTapAttempted = true
                phoneNumberField.requestFocus()
            }

            else -> {
                oneTapAttempted = false
                phoneNumberField.requestFocus()
            }
        }
        // Every outcome is tracked with its raw code as text, for example RESULT_OK as "-1" and
        // RESULT_CANCELED as "0".
        tracker.trackEvent(
            AnalyticsEventType.LOGIN_PHONE_HINT,
            MapUtils.hashMapOf(Pair("event_value", result.resultCode.toString()))
        )
    }

    override fun onTopBarBackPressed() {
        onBackPressed()
    }

    override fun onCtaButtonclicked() {}

    /**
     * In the LOGIN and SEND_OTP steps, the button is enabled only when the phone passes
     * PhoneValidator and the terms box is checked, and the clear icon shows whenever the field has
     * text. Every other step, including a null tag, checks the OTP instead. isDigitsOnly accepts
     * "", so the length test rejects an empty code; "12345" disables the button and "123456"
     * enables it.
     */
    fun updateContinueButton() {
        val authStep = binding.loginSignupButton.tag as? AuthStep
        if ((authStep == AuthStep.LOGIN || authStep == AuthStep.SEND_OTP)) {
            val valid = PhoneValidator.isValid(phoneNumberField.text.toString()) &&
                binding.cbConfirmation.isChecked
            binding.loginSignupButton.isEnabled = valid
            if (phoneNumberField.text.isNotEmpty()) {
                phoneNumberField.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ResourceUtils.getDrawable(R.drawable.ic_cross_grey_circle),
                    null
                )
            } else {
                phoneNumberField.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
        } else {
            val otp = binding.otpView.text.toString()
            val otpValid = TextUtils.isDigitsOnly(otp) && otp.length >= 6
            val phoneValid = PhoneValidator.isValid(phoneNumberField.text.toString())
            val valid = otpValid && phoneValid
            binding.loginSignupButton.isEnabled = valid
        }
    }

    /**
     * Asks for phone-number hints only, with a cancel button in the picker, and returns the
     * client's PendingIntent for hintLauncher.
     */
    fun buildPhoneHintIntent(): PendingIntent? {
        val hintRequestBuilder = HintRequest.Builder()
        val pickerConfig: CredentialPickerConfig =
            CredentialPickerConfig.Builder().setShowCancelButton(true).build()
        hintRequestBuilder.setHintPickerConfig(pickerConfig)
        hintRequestBuilder.setPhoneNumberIdentifierSupported(true)
        hintRequestBuilder.setEmailAddressIdentifierSupported(false)
        val hintRequest = hintRequestBuilder.build()
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                credentialClient.getHintPickerIntent(hintRequest)

            else -> @Suppress("DEPRECATION") credentialClient.getHintPickerIntent(hintRequest)
        }
    }

    /**
     * Checks run in order, and each failure returns early: phone validity (field error), terms
     * checkbox (toast), then first request. The first successful tap only sends the OTP and tracks
     * the stored language, "en" by default; the !! throws if preferenceStore is null. Later taps
     * resend while the tag is SEND_OTP, and otherwise send phone and code for verification.
     */
    fun onSubmitClicked() {
        if (!PhoneValidator.isValid(phoneNumberField.text.toString())) {
            phoneNumberField.error = ResourceUtils.getString(R.string.error_phone_no)
            return
        }
        if (!binding.cbConfirmation.isChecked) {
            ResourceUtils.showToast(ResourceUtils.getString(R.string.please_select_the_checkbox))
            return
        }
        if (otpRequested != true) {
            otpRequested = false
            validatePhoneAndSendOtp()
            val languageKey = OnboardingApplication.preferenceStore!!.sharedPreferences
                .getString("language_key", "en") ?: ""
            tracker.trackEvent(AnalyticsEventType.LANGUAGE_CHANGED, mapOf("event_value" to languageKey))

            return
        }
        if (binding.loginSignupButton.tag == AuthStep.SEND_OTP) {
            sendOtp()
        } else {
            binding.run {
                val otp = otpView.text
                val phone = phoneNumberField.text
                // Editable text can be null, so verification is skipped rather than sending
                // "null".
                if (otp != null && phone != null) {
                    authViewModel.verifyOtp(
                        UserAuthRequestBody(
                            phone = phone.toString(),
                            verifyCode = otp.toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets the tag to LOGIN; onBackPressed then overwrites it with SEND_OTP.
     */
    fun resetToPhoneEntry(): ActivityLoginBinding = binding.apply {
        ViewUtils.showView(etOtpView)
        ViewUtils.hideView(otpView)
        ViewUtils.hideView(groupOtp)
        ViewUtils.showView(hint)
        loginSignupButton.tag = AuthStep.LOGIN
    }

    /** The field of etOtpView, which phone entry shows: where a sign-in error is set. */
    fun getOtpView(): EditText = phoneNumberField

    /**
     * Hides the keyboard first. A valid number sets otpRequested to true, so later submits skip
     * this path, and it sends the OTP and sets the tag to SEND_OTP. An invalid number only sets
     * the field error and leaves otpRequested false.
     */
    fun validatePhoneAndSendOtp() {
        KeyboardUtils.hideKeyboard(phoneNumberField)
        if (PhoneValidator.isValid(phoneNumberField.text.toString())) {
            otpRequested = true
            tracker.trackEvent(AnalyticsEventType.LOGIN_REQUESTED, null)
            sendOtp()
            binding.loginSignupButton.tag = AuthStep.SEND_OTP

        } else {
            phoneNumberField.error = ResourceUtils.getString(R.string.error_phone_no)
        }
    }

    /**
     * Does no validation of its own; both callers check the number before calling it.
     */
    fun sendOtp() {
        authViewModel.sendOtp(UserAuthRequestBody(phone = phoneNumberField.text.toString()))
    }

    /**
     * Does nothing while the flag is off. A stored non-empty code is formatted into the applied
     * text and the prompt is hidden; an empty or absent code rebinds the prompt text and hides the
     * applied state.
     */
    fun updateReferralView() {
        if (isReferralEnabled) {
            AppPreferences.getString("referral_code", "").takeIf { it.isNotEmpty() }
                ?.let {
                    ViewUtils.hideView(binding.tvReferralCode)
                    ViewUtils.showView(binding.referralAppliedState)
                    binding.tvAppliedRc.text = ResourceUtils.getString(
                        R.string.applied_referral_code
                    ).format(it)
                } ?: run {
                bindTextViewData(
                    binding.tvReferralCode,
                    TextData(ResourceUtils.getString(R.string.have_a_referral_code))
                )
                ViewUtils.hideView(binding.referralAppliedState)
            }
        }
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progressBarContainer.isVisible = visible
    }

    /**
     * While the OTP field is visible, back returns to phone entry instead of leaving the screen.
     * It restores the titles, clears the code and its error, sets the tag to SEND_OTP and stops
     * the timer. otpRequested stays true, so the next submit resends through sendOtp without
     * revalidating.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.otpView.isVisible) {
            resetToPhoneEntry()
            binding.run {
                title.text = ResourceUtils.getString(R.string.enter_mobile_number)
                subTitle.text = ResourceUtils.getString(R.string.login_or_create_account)
                hint.text = ResourceUtils.getString(R.string.enter_valid_number)
                otpView.setText("")
                otpView.error = null
                ViewUtils.showView(checkboxTnc)
            }
            updateReferralView()
            binding.loginSignupButton.text = ResourceUtils.getString(R.string.text_continue)
            binding.loginSignupButton.tag = AuthStep.SEND_OTP
            resendTimer?.cancel()
            resendTimer = null
            updateContinueButton()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.trackEvent(
            AnalyticsEventType.SCREEN_VIEWED, mapOf(
                "page_name" to "login_page",
                "event_type" to nullToEmpty(CoreKitDeepLinkHandler.communicator.getUserType())
            )
        )
        // Must precede every binding and phoneNumberField access below.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The initial step sends the first tap through phone validation.
        binding.loginSignupButton.tag = AuthStep.LOGIN

        binding.toolbar.setToolbarInteractions(this@LoginActivity)

        binding.run {
            ViewUtils.showView(binding.checkboxTnc)
            tvConfirmation.text =
                ResourceUtils.getString(R.string.terms_and_condition_text)

            ClickableTextHelper.makeClickable(
                tvConfirmation,
                ResourceUtils.getString(R.string.terms_condition),
                View.OnClickListener {
                    BrowserLauncher.openUrl(this@LoginActivity, ResourceUtils.getString(R.string.terms_condition_link))
                }
            )
            ClickableTextHelper.makeClickable(
                tvConfirmation,
                ResourceUtils.getString(R.string.privacy_policy_text),
                View.OnClickListener {
                    BrowserLauncher.launch(this@LoginActivity, ResourceUtils.getString(R.string.privacy_policy_link))
                }
            )

            val linkTextColor = ResourceUtils.getColor(R.color.sushi_blue_500)
            binding.tvConfirmation.setLinkTextColor(linkTextColor)
            // The whole row toggles the checkbox by hand, then recomputes the button state.
            binding.checkboxTnc.setOnClickListener {
                cbConfirmation.isChecked = cbConfirmation.isChecked.not()
                updateContinueButton()
            }
            updateReferralView()
            // Tapping either edge icon only reruns updateContinueButton.
            etOtpView.edgeDrawableClickListener = object : SushiTextInputField.EdgeDrawableClickListener {
                override fun onRightDrawableClick() = updateContinueButton()
                override fun onLeftDrawableClick() = updateContinueButton()
            }
            loginSignupButton.setOnClickListener { onSubmitClicked() }
            // Each field gets its own watcher instance, both bound to this activity.
            val phoneWatcher = LoginActivityTextWatcher(this@LoginActivity)
            val otpWatcher = LoginActivityTextWatcher(this@LoginActivity)
            phoneNumberField.addTextChangedListener(phoneWatcher)
            binding.otpView.addTextChangedListener(otpWatcher)

            // Both the prompt and the applied state open the same referral listener with 0.
            listOf(tvReferralCode, referralAppliedState).forEach {
                it.setOnClickListener(ReferralCodeClickListener(0, this@LoginActivity))
            }

            // Removing the stored code refreshes the row before the toast confirms it.
            referCancel.setOnClickListener {
                AppPreferences.remove("referral_code")
                updateReferralView()
                ResourceUtils.showToast(ResourceUtils.getString(R.string.referral_code_removed))
            }
        }

        // Observing with this activity as lifecycle owner stops delivery once it is destroyed.
        // Send results go to LoginResultHandler and verify results go to LoginSheetInit.
        authViewModel.sendOtpState.observe(
            this@LoginActivity,
            Observer(LoginResultHandler(this@LoginActivity))
        )

        authViewModel.verifyOtpState.observe(
            this@LoginActivity,
            Observer(LoginSheetInit(this@LoginActivity))
        )

        // Offer the phone number hint picker
        if (!oneTapAttempted) {
            // A null intent sender skips the picker silently. Any exception while building or
            // launching it falls back to focusing the field and tracks the message.
            try {
                val pendingIntent = buildPhoneHintIntent()
                val intentSender = pendingIntent?.intentSender

                if (intentSender != null) {
                    val builder = IntentSenderRequest.Builder(intentSender)
                    hintLauncher.launch(builder.build())
                }

            } catch (e: Exception) {
                phoneNumberField.requestFocus()
                TrackingHelper.trackTimedEvent(e.message)
            }
        }
        // Restart the SMS retriever job
        val retriever = smsRetrieverHelper
        // Cancelling the old job first keeps a single start call per helper. startSmsRetriever
        // makes Play services broadcast SMS_RETRIEVED_ACTION when a matching SMS arrives, and
        // smsReceiver handles that broadcast.
        retriever.smsRetrieverClient?.cancel(null)
        retriever.smsRetrieverClient = retriever.lifecycleScope.launch {
            SmsRetriever.getClient(this@LoginActivity).startSmsRetriever()
        }
        phoneNumberField.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        resendTimer?.cancel()
        resendTimer = null
    }

    /**
     * The keyboard is hidden before the activity pauses, so it does not stay over the next screen.
     */
    override fun onPause() {
        KeyboardUtils.hideKeyboard(phoneNumberField)
        super.onPause()
    }

    /**
     * Requiring SEND_PERMISSION limits delivery to senders that hold it. Paired with onStop, the
     * receiver is active only while the activity is started, so an SMS that arrives while stopped
     * is not handled here.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(smsReceiver)
    }

    /**
     * Stored in the submit button's tag. LOGIN and SEND_OTP select the phone branch of
     * updateContinueButton, and any other value, VERIFY_OTP included, selects the OTP branch.
     */
    enum class AuthStep { SEND_OTP, VERIFY_OTP, LOGIN }
}
