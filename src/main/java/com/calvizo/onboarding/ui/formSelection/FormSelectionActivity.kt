/*
 * Decides what this onboarding screen shows. Each time the screen starts, it either hands off to
 * BrowserLauncher because a form id is already stored, or sends any stored referral code and asks
 * the view model to set the form type read from remote config. onCreate builds the view binding by
 * hand and then observes the view model's progress, error, form and logout streams, so the binding
 * exists before any observer callback touches it. The error state switches between a no-content
 * view with a refresh action and a red failure screen with a help button. That help button opens a
 * sheet of logout options parsed once from a bundled JSON asset.
 */
package com.calvizo.onboarding.ui.formSelection

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheet
import com.library.zomato.uikit.views.ZImageView
import com.library.zomato.uikit.views.emptystates.NoContentView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.driver.network.data.ErrorData
import com.zomato.driver.zriderob.network.base.OBMoreBottomSheetData
import com.zomato.driver.zriderob.network.model.ReferralRequestBody
import com.zomato.driver.zriderob.ui.base.BaseOnboardingViewModel
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import unnamed.AnalyticsEventType
import unnamed.AppPreferences
import unnamed.AssetUtils
import unnamed.AuthManager
import unnamed.BaseScreenActivity
import unnamed.BrowserLauncher
import unnamed.FormSelectionBinding
import unnamed.FormSelectionClickListener
import unnamed.FormSelectionResourceHandler
import unnamed.HelpBottomSheetMapper
import unnamed.OnboardingApi
import unnamed.OnboardingRepository
import unnamed.PageEventTracker
import unnamed.RemoteConfig
import unnamed.ResourceUtils
import unnamed.ServiceFactory
import unnamed.ImageTitleRightIconFactory
import unnamed.TextSnippetData2
import unnamed.UniversalItemData
import unnamed.UniversalBottomSheetListener
import unnamed.bindImage
import unnamed.bindTextViewData
import unnamed.hide
import unnamed.setBackgroundFromColor
import unnamed.show
import unnamed.AuthSessionHelper
import unnamed.MiscHelpers
import unnamed.ResourceObserver
import unnamed.ShowLoaderLambda
import android.widget.Toast

class FormSelectionActivity : BaseScreenActivity() {
    /**
     * Holds the most recently launched form-type coroutine, so a later call can cancel it before
     * starting another.
     */
    private var formTypeJob: Job? = null
    private lateinit var binding: FormSelectionBinding
    var helplineNumber: String? = null
    lateinit var bottomSheet: UniversalBottomSheet

    /**
     * Parsed only on the first read of value. A missing asset, a read error or a parse error all
     * leave it null, and the help sheet then gets no option items and a null title text.
     */
    val logoutOptions: Lazy<OBMoreBottomSheetData?> = lazy {
        try {
            val json = AssetUtils.loadJsonFromAsset(OnboardingApplication.getAppContext(), "form_selection_logout_option.json")
            if (json != null) {
                return@lazy OnboardingApplication.gson.fromJson<OBMoreBottomSheetData>(
                    json,
                    object : TypeToken<OBMoreBottomSheetData>() {}.type
                )
            }
        } catch (e: Exception) {
        }
        null
    }

    val formTracker by lazy {
        PageEventTracker("form_selection")
    }

    val viewModel by lazy {
        BaseOnboardingViewModel(
            OnboardingRepository(ServiceFactory.createService(OnboardingApi::class.java)),
            AuthManager(ServiceFactory.getAuthService())
        )
    }

    val helpSheetTracker = lazy { HelpBottomSheetMapper() }

    /**
     * Called both by the progress observer and by the logout failure path, so it needs the binding
     * assigned in onCreate.
     */
    fun setProgressVisibility(showProgress: Boolean) {
        if (showProgress) {
            binding!!.progress.show()
        } else {
            binding!!.progress.hide()
        }
    }

    fun setFormType() {
        // Each onStart without a saved form id comes here, so cancelling first keeps at most one
        // tracked job.
        formTypeJob?.cancel()
        formTypeJob = lifecycleScope.launch {
            // Returns early if the job was cancelled before its body began running.
            if (!isActive) return@launch
            val formType = RemoteConfig.getInstance().getString("form_type")
            viewModel.setFormType(formType)
        }
    }

    /**
     * There are three outcomes. With no error, every error view is hidden. With an error whose
     * data carries a message other than the generic string, the failure screen is shown. With null
     * data or the generic message, the no-content view is shown instead.
     */
    fun updateErrorState(isRenderError: Boolean, data: ErrorData?) {
        if (!isRenderError) {
            binding!!.ncv.hide()
            binding!!.flHelp.hide()
            binding!!.topRightIconBg.hide()
        } else {
            // Data whose message is null also passes this test, because null differs from the
            // generic string. The failure screen then appears with no error text bound.
            if (data != null && data.message != ResourceUtils.getString(R.string.something_went_wrong_generic)) {
                binding!!.topRightIconBg.show()
                binding!!.topRightIconBg.setOnClickListener { showHelpBottomSheet() }
                binding!!.root.setBackgroundFromColor(null, GradientColorData(
                    colors = listOf(
                        ColorData("white", "900"),
                        ColorData("red", "200"),
                        ColorData("red", "300"),
                        ColorData("red", "400")),
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM.toString()), 0f)
                binding!!.errorImage.bindImage(ImageData(url = "https://images.example/driver_app_images/images/profile_verification_failed.png"))
                data.message?.let { binding!!.errorText.bindTextViewData(TextData(text = it)) }
                // This branch only ever shows the help row. It shows it just when a helpline
                // number is present and never hides it.
                if (data.helplineNumber != null) {
                    binding!!.flHelp.show()
                }
            } else {
                binding!!.ncv.show()
                binding!!.flHelp.hide()
                binding!!.topRightIconBg.hide()
            }
        }
    }

    /**
     * The items come from the asset's option list, mapped through helpSheetTracker. The snippet
     * list holds one ImageTitleRightIconFactory wired to a listener on this activity.
     */
    private fun showHelpBottomSheet() {
        // Each call builds and shows a fresh sheet with the logout options.
        val obChaMoreSheet = logoutOptions.value
        val helpBottomSheetOptions = ArrayList<UniversalItemData>()
        val helpBsListener = UniversalBottomSheetListener(this)
        val sheetSnippets = ArrayList<Any>()
        sheetSnippets.add(ImageTitleRightIconFactory(helpBsListener))
        obChaMoreSheet?.listOfOptions?.let {
            helpBottomSheetOptions.addAll(helpSheetTracker.value.buildItems(it))
        }
        val sheetTitleData = TextSnippetData2(
            ZTextData.create(26, obChaMoreSheet?.titleTextData),
            null,
            null,
            false,
            helpBottomSheetOptions, null, null
        )
        // The sheet being shown is kept in bottomSheet, and each call replaces that reference with
        // the new sheet.
        UniversalBottomSheet.newInstance(sheetTitleData, items = sheetSnippets).apply {
            this@FormSelectionActivity.bottomSheet = this
        }.show(supportFragmentManager, BaseScreenActivity.TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the view is attached to the window by setContentView below.
        val view = layoutInflater.inflate(R.layout.activity_form_selection, null, false)

        // Looks up a required child view, failing on the first one missing from the layout
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val errorImage = requireChild<ZImageView>(R.id.error_image)
        val errorText = requireChild<ZTextView>(R.id.error_text)
        val flHelp = requireChild<LinearLayout>(R.id.fl_help)
        // The icon_help, top_right_icon and tv_help views are only checked for presence. They are
        // not stored in the binding.
        requireChild<ZIconFontTextView>(R.id.icon_help)
        val ncv = requireChild<NoContentView>(R.id.ncv)
        val progress = requireChild<ZProgressView>(R.id.progress)
        requireChild<ZIconFontTextView>(R.id.top_right_icon)
        val topRightIconBg = requireChild<FrameLayout>(R.id.top_right_icon_bg)
        requireChild<ZTextView>(R.id.tv_help)

        // Assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val root = view as ConstraintLayout
        binding = FormSelectionBinding(root, errorImage, errorText, flHelp, ncv, progress, topRightIconBg)
        setContentView(root)

        // These observers are registered after the binding is assigned, because every callback
        // reads the binding.
        viewModel.progressState.observe(this) { setProgressVisibility(it) }
        viewModel.errorState.observe(this) { updateErrorState(it.first, it.second) }
        // The form type answer: its form id is saved and the form opened, or the error shown.
        viewModel.formLiveData.observe(this, FormSelectionResourceHandler(this))
        // The help sheet's logout: the session is cleared and login opened, as a step's logout does.
        viewModel.logoutLiveData.observe(this) {
            // On success the session is cleared, this screen is finished, and the login deep link
            // is opened. On failure the progress indicator is hidden and the message is shown as a
            // short toast.
            ResourceObserver.handleResource(it, ShowLoaderLambda(this), {
                AuthSessionHelper.clearSession(this)
                finish()
                MiscHelpers.openLoginDeepLink(this)
            }, { message ->
                setProgressVisibility(false)
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            })
        }

        // A refresh on the no-content view is handled by FormSelectionClickListener.
        binding!!.ncv.setOnRefreshClickListener(FormSelectionClickListener(this))
        binding!!.flHelp.setOnClickListener { showHelpBottomSheet() }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible. A form id stored while the user was
        // away therefore triggers the hand-off when they return, with an empty string as the
        // fallback.
        val savedFormId = AppPreferences.getString("form_id", "")
        if (savedFormId.isNotEmpty()) {
            BrowserLauncher.launch(this)
        } else {
            val referralCode = AppPreferences.getString("referral_code", "")
            // Nothing here clears the stored code. So every start that has a non-empty code and no
            // form id sends the referral again and tracks the event again, with the code as its
            // value.
            if (referralCode.isNotEmpty()) {
                viewModel.saveReferral(ReferralRequestBody(referralCode))
                formTracker.trackEvent(
                    AnalyticsEventType.REFERRAL_CODE_SAVED,
                    mapOf("event_value" to referralCode)
                )
            }
            // Runs whether or not a referral code was sent, so the form type is always requested
            // on this path.
            setFormType()
        }
    }
}
