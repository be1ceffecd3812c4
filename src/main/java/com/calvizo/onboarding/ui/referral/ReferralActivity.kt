/*
 * Runs a referral-code screen. It logs a screen view and binds the layout by hand. If preferences
 * already hold a code, the input is locked to that code; otherwise the user types one, and each
 * keystroke is checked against a pattern read from remote config. A benefits list parsed from a
 * remote JSON string is drawn as image-and-title snippets. validateReferralCode both returns the
 * check and sets the submit button's enabled state, so binding must exist before it first runs;
 * submitting saves a valid code, logs it and returns RESULT_OK.
 */
package com.calvizo.onboarding.ui.referral

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.models.referral.ReferralBenefitsData
import com.calvizo.onboarding.ui.customView.GenericToolBar
import com.calvizo.storeob.R
import com.library.zomato.uikit.base.ui.view.ZButton
import com.library.zomato.uikit.snippets.type32.ImageTagTitleSubtitleSnippetType32
import com.library.zomato.uikit.snippets.type32.ImageTagTitleSubtitleSnippetType32Data
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import unnamed.ActivityReferBinding
import unnamed.AnalyticsEventType
import unnamed.AnalyticsTracker
import unnamed.AppPreferences
import unnamed.BaseScreenActivity
import unnamed.CoreKitDeepLinkHandler
import unnamed.ReferralBenefitsTypeToken
import unnamed.RemoteConfig
import unnamed.ResourceUtils
import unnamed.ToolbarInteractionListener
import unnamed.ViewBindingUtils
import com.zomato.ui.lib.utils.getActivityFromContext
import unnamed.isNullOrEmpty
import unnamed.nullToEmpty

class ReferralActivity : BaseScreenActivity() {
    companion object {
        private const val NO_RESULT = 0
    }

    private lateinit var binding: ActivityReferBinding
    /**
     * Holds the typed text or the saved code. It stays null until the user types or a saved code
     * is loaded, and validation treats null as valid.
     */
    private var referralCode: String? = null
    /**
     * True when preferences held a non-empty code; this decides between a read-only field and an
     * editable one.
     */
    private var hasExistingCode = false

    /**
     * Fetched on the first validation and reused afterwards, so later config changes are not seen
     * by this screen instance.
     */
    private val referralCodeRegex: String by lazy {
        RemoteConfig.getInstance().getString("referral_code_regex")
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Only this callback acts: each edit copies the whole text and re-validates, which toggles
        // the submit button.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            referralCode = s.toString()
            validateReferralCode()
        }
    }

    private val analytics: AnalyticsTracker by lazy { AnalyticsTracker() }

    private val benefitsJson: String by lazy {
        RemoteConfig.getInstance().getString("referral_benefits")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackEvent(
            AnalyticsEventType.SCREEN_VIEWED,
            mapOf(
                "page_name" to "referral_page",
                "event_type" to CoreKitDeepLinkHandler.communicator.getUserType().nullToEmpty()
            )
        )
        // Bind the views by hand; a missing view fails with the id of the first one not found
        val view = layoutInflater.inflate(R.layout.activity_refer, null, false)
        // Each step sets this id before its lookup, so the exception below names the first view
        // that was not found.
        var missingId = R.id.et_referral_code
        binding = run bind@{
            val referralCodeInput =
                ViewBindingUtils.findChildViewById(view, missingId) as ZTextInputField? ?: return@bind null
            missingId = R.id.ll_reasons
            val benefitsContainer =
                ViewBindingUtils.findChildViewById(view, missingId) as LinearLayout? ?: return@bind null
            missingId = R.id.submit_button
            val submitButton = ViewBindingUtils.findChildViewById(view, missingId) as ZButton? ?: return@bind null
            missingId = R.id.subtitle
            // The subtitle and title are only checked for presence; neither is passed into the
            // binding.
            ViewBindingUtils.findChildViewById(view, missingId) as ZTextView? ?: return@bind null
            missingId = com.razorpay.R.id.title
            ViewBindingUtils.findChildViewById(view, missingId) as ZTextView? ?: return@bind null
            missingId = R.id.toolbar
            val toolbar = ViewBindingUtils.findChildViewById(view, missingId) as GenericToolBar? ?: return@bind null
            missingId = R.id.tv_how_it_works
            val benefitsGroup = ViewBindingUtils.findChildViewById(view, missingId) as ZTextView? ?: return@bind null
            // The inflated root must be a ConstraintLayout, or this cast throws.
            ActivityReferBinding(
                view as ConstraintLayout,
                referralCodeInput,
                benefitsContainer,
                submitButton,
                toolbar,
                benefitsGroup
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(view)

        // An empty default stands for no code, so only a non-empty stored value switches the
        // screen to its read-only mode.
        hasExistingCode = AppPreferences.getString("referral_code", "").isNotEmpty()
        if (hasExistingCode) {
            referralCode = AppPreferences.getString("referral_code", "")
        }
        binding.toolbar.setToolbarInteractions(ToolbarInteractionListener(this))
        if (!hasExistingCode) {
            binding.referralCodeInput.setTextWatcher(textWatcher)
            binding.referralCodeInput.editText?.let {
                // Appends a six-character cap to the existing filters rather than replacing them,
                // so earlier filters keep applying.
                it.filters = it.filters.plus(InputFilter.LengthFilter(6))
                it.gravity = Gravity.CENTER
                it.letterSpacing = ResourceUtils.getDimension(R.dimen.letter_spacing_2)
            }
            binding.referralCodeInput.requestFocus()
        } else {
            binding.referralCodeInput.editText?.setText(referralCode)
            binding.referralCodeInput.isEnabled = false
        }

        var list: List<ReferralBenefitsData>? = null
        try {
            list = OnboardingApplication.gson.fromJson(benefitsJson, ReferralBenefitsTypeToken().type)
        } catch (e: Exception) {
            // Malformed benefits config leaves the list hidden
        }
        // A failed parse and an empty list both end as null, so the benefits section is skipped
        // and benefitsGroup keeps its layout visibility.
        if (list.isNullOrEmpty()) {
            list = null
        }
        if (list != null) {
            binding.benefitsGroup?.visibility = View.VISIBLE
            binding.benefitsContainer.removeAllViews()
            list.forEach { data ->
                val imageUrl = data.url
                val title = data.title
                // Entries missing a URL or a title are dropped; three entries with one missing
                // title yield two snippets.
                if (imageUrl != null && title != null) {
                    binding.benefitsContainer.addView(
                        ImageTagTitleSubtitleSnippetType32(this).apply {
                            setData(
                                ImageTagTitleSubtitleSnippetType32Data(
                                    image = imageUrl?.let {
                                        ImageData(url = it, aspectRatio = 1.0f, width = 30, height = 30)
                                    },
                                    title = TextData(
                                        title,
                                        ColorData("black", "900"),
                                        TextSizeData("medium", "400")
                                    ),
                                    margin = "0,16,0,0"
                                )
                            )
                        }
                    )
                }
            }
        }

        binding.submitButton.text =
            ResourceUtils.getString(if (hasExistingCode) R.string.text_continue else R.string.apply_referral_code)
        // Without a saved code the button starts disabled and is enabled only when a keystroke
        // produces a matching code.
        binding.submitButton.isEnabled = hasExistingCode
        // Passing false marks this as a submit, not a back press.
        binding.submitButton.setOnClickListener { closeScreen(false) }
        window.statusBarColor = ResourceUtils.getColor(R.color.sushi_grey_200)
    }

    fun closeScreen(isBackPressed: Boolean) {
        val intent = Intent()

        if (!isBackPressed) {
            // The code is checked again here. A non-matching code is not saved, but the event is
            // still logged and RESULT_OK is still set.
            if (validateReferralCode()) {
                AppPreferences.putStringAsync("referral_code", referralCode)
            }
            analytics.trackEvent(
                AnalyticsEventType.SUBMIT_REFERRAL,
                mapOf("event_value" to referralCode)
            )
            setResult(RESULT_OK, intent)
        }
        intent.putExtra("page_name", "Referral")
        getActivityFromContext(this)?.finish()
    }

    private fun validateReferralCode(): Boolean {
        // The pattern must match the whole string, and a null code passes. For example, with a
        // pattern of six letters or digits, AB12CD passes and AB12 fails.
        val isValid = referralCode?.matches(Regex(referralCodeRegex)) ?: true
        binding.submitButton.isEnabled = isValid
        return isValid
    }

    /**
     * Goes through closeScreen with true, so the screen finishes without saving, logging a submit
     * or calling setResult.
     */
    override fun onBackPressed() {
        closeScreen(true)
    }
}
