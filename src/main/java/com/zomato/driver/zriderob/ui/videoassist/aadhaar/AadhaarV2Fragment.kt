/*
 * Drives the Aadhaar step page on top of the shared video onboarding fragment: it supplies the
 * form id and the adapter delegates with their click listeners, and adjusts snippet styling before
 * the list is shown. Taps are routed by the click action's type to the event logger's
 * performAction, to view-model calls that complete or reload the step, or to a request for a
 * verification link. Results arrive through LiveData observers set up in onViewCreated and through
 * an activity-result launcher registered at construction. While the fragment is resumed, a
 * coroutine can refresh the page on a fixed period; onResume starts it and onStop cancels it.
 */
package com.zomato.driver.zriderob.ui.videoassist.aadhaar

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.library.zomato.uikit.data.RiderButtonData
import com.library.zomato.uikit.dialog.GenericDialogFragment
import com.library.zomato.uikit.snippets.type1.MarginParams
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Adapter
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12View
import com.library.zomato.uikit.snippets.type15.ImageTitleSubtitleType15Data
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.library.zomato.uikit.snippets.type26.TitleSubtitleSnippetType26Data
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.AadhaarCallbackHost
import unnamed.AadhaarResultCallback
import unnamed.AadhaarSnippetHelper
import unnamed.ClickLinkHandler
import unnamed.aadhaarVerificationLink
import unnamed.BackgroundVerificationAction
import unnamed.EmptySpacerDelegate
import unnamed.EditTextSnippetFactory
import unnamed.EventLoggerUtils
import unnamed.GradientSeparatorAdapter
import unnamed.ImageTitleSnippetType22Delegate
import unnamed.ImageTitleSubtitleType15Delegate
import unnamed.ImageTitleSubtitleType15Interaction
import unnamed.ItemSpacingProvider2
import unnamed.OnboardingDeepLinkHandler
import unnamed.Resource
import unnamed.ResourceObserver
import unnamed.ResourceUtils
import unnamed.ResultConsumer
import unnamed.SnippetData
import unnamed.SnippetData3
import unnamed.SpacingItemDecoration2
import unnamed.StatusCallback2
import unnamed.SwipeRefreshListener
import unnamed.TitleSubtitleRightButtonType64Delegate
import unnamed.TitleSubtitleSnippetType26Delegate

class AadhaarV2Fragment : Hilt_AadhaarV2Fragment(), AadhaarCallbackHost {
    companion object {
        const val UNSET = 0
    }

    var dialogFragment: GenericDialogFragment? = null
    /**
     * Created on first access, not when the fragment is constructed.
     */
    val helper by lazy { AadhaarSnippetHelper() }
    /**
     * Holds at most one polling coroutine: setup cancels any previous one before starting another,
     * and onStop cancels and clears it, so null means nothing is polling.
     */
    var pollingJob: Job? = null

    /** The tracker of this step's events, as the Aadhaar handlers read it. */
    val requestLauncher = videoPageTracker
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created; activity results are handed to AadhaarResultCallback together with this
     * fragment.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AadhaarResultCallback(this))

    fun setupAadhaarPagePolling() {
        // Cancelling first keeps repeated resumes from stacking several loops.
        pollingJob?.cancel()
        pollingJob = null
        val period = onboardingData?.pollingDuration
        // A null or zero pollingDuration leaves polling off.
        if (period != null && period != 0) {
            // Refreshes the page every `period` seconds while the fragment stays resumed
            pollingJob = lifecycleScope.launch(Dispatchers.IO) {
                while (isActive) {
                    // The resumed check runs before each wait, so the loop ends by itself once the
                    // fragment leaves the resumed state.
                    if (!isResumed) {
                        break
                    }
                    // Converts seconds to milliseconds as a Long, so a large Int period cannot
                    // overflow; a pollingDuration of 30 waits 30000 ms between refreshes.
                    val delayMillis = period * 1000L
                    delay(delayMillis)
                    refreshPageState(BackgroundVerificationAction.REFRESH)
                }
            }
        }
    }

    override fun onViewCreated(root: View) {
        super.onViewCreated(root)
        val swipeRefresh = requireSwipeRefresh()
        // Pull-to-refresh is wired to SwipeRefreshListener with the argument 1 and this fragment.
        val listener = SwipeRefreshListener(1, this)
        swipeRefresh.setOnRefreshListener(listener)

        val stepResultHandler = ClickLinkHandler(this)
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again when it is recreated.
        viewModel.currentStepResultLiveData.observe(viewLifecycleOwner) { stepResultHandler(it) }

        val redirectHandler = ResultConsumer(this)
        viewModel.aadhaarRedirectLiveData.observe(viewLifecycleOwner) { redirectHandler(it) }

        observeViewModel()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each emission gets fresh status, response and error handlers bound to this fragment,
        // which are passed to ResourceObserver.handleResource along with the resource.
        viewModel.genericObLiveData.observe(viewLifecycleOwner) { resource ->
            val status = AadhaarStatusHandler(this)
            val response = AadhaarResponseHandler(this)
            val error = AadhaarErrorHandler(this)
            ResourceObserver.handleResource(resource, status, response, error)
        }
    }

    /**
     * Edits matching items in place and returns the same list instance; items of any other type,
     * and nulls, pass through unchanged.
     */
    override fun buildVideoItems(list: ArrayList<Any?>): List<Any?> {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is ImageTitleSnippetType22Data) {
                // Type-22 snippets get a 6dp value as the second margin parameter, with the first
                // left null.
                item.paddingParams =
                    MarginParams(null, ResourceUtils.getDimenPixels(com.calvizo.storeob.R.dimen.dimen_6dp))
            } else if (item is TitleSubtitleSnippetType26Data) {
                // Type-26 snippets draw no decoration on this page.
                item.shouldAddDecoration = false
            } else if (item is SnippetData3) {
                // Opaque white background, with alpha 1.0 (the type-64 view fills with borderColor).
                item.borderColor = ColorData("white", null, null, null, 1.0)
            }
        }
        return list
    }

    override fun getFormId(): String = "aadhaar_v2"

    override fun createSpacingConfig(): SpacingItemDecoration2.SpacingProvider = ItemSpacingProvider2()

    override fun createItemList(): ArrayList<Any> {
        // Deeplink actions go to the event logger, and api_call_on_tap actions go to the view
        // model; any other action type does nothing.
        val btnListener = object : ButtonSnippetType12View.ButtonClickListener {
            override fun onButtonClick(buttonData: RiderButtonData?) {
                val actionType = buttonData?.clickAction?.actionType
                if (actionType == "deeplink") {
                    val logger = EventLoggerUtils.logger
                    // With no logger set, a deeplink tap is dropped silently.
                    if (logger != null) {
                        val action = buttonData?.clickAction
                        logger.performAction(this@AadhaarV2Fragment.requireContext(), action)
                    }
                } else if (actionType == "api_call_on_tap") {
                    // The cast is a safe cast, so api_call_on_tap data of any other type is
                    // ignored.
                    val data = buttonData?.clickAction?.actionData as? ApiCallActionData
                    data?.let {
                        if (it.id == "complete_step") {
                            // An id of complete_step completes the current step, sending an empty
                            // string when no step id is known; any other id reloads the current
                            // step data instead.
                            viewModel.completeStep(getOnboardingId(), currentStepId ?: "")
                        } else {
                            viewModel.getCurrentStepData(getOnboardingId())
                        }
                    }
                }
            }
        }

        // Handles the type-64 row: open_digilocker requests a verification link, deeplink goes to
        // the logger, and data changes and cancels are ignored.
        val digilocker: StatusCallback2 = object : StatusCallback2 {
            override fun onReset(data: SnippetData3) {
                val button = data.buttonData
                val actionType = button?.clickAction?.actionType
                if (actionType == "open_digilocker") {
                    val tracker = videoPageTracker
                    val currentStep = onboardingData?.videoConfigData?.section
                    // The click is tracked with the video config section before the step id check,
                    // so it is logged even when no request follows.
                    tracker.trackAadhaarClick("submit_aadhaar", currentStep)
                    val formId = OnboardingDeepLinkHandler.getOnboardingStep()
                    val stepId = currentStepId
                    // With no current step id, no loading state is posted and no link is
                    // requested.
                    if (stepId != null) {
                        // Shows the loading state until the verification link arrives
                        viewModel.aadhaarRedirectLiveData.postValue(Resource.loading())
                        // Launched in viewModelScope, so the link request is not cancelled when
                        // the fragment's view is destroyed.
                        viewModel.viewModelScope.launch { viewModel.aadhaarVerificationLink(formId, stepId) }
                    }
                } else if (actionType == "deeplink") {
                    val logger = EventLoggerUtils.logger
                    if (logger != null) {
                        val action = button?.clickAction
                        logger.performAction(this@AadhaarV2Fragment.requireContext(), action)
                    }
                }
            }

            override fun onDataChanged(data: SnippetData3?) {
                // no-op
            }

            override fun onCancel() {
                // no-op
            }
        }

        // The type-15 row reacts only to deeplink actions, tracking edit_aadhaar_details with no
        // section before handing the action to the logger.
        val videoCallback = object : ImageTitleSubtitleType15Interaction {
            override fun onClick(data: ImageTitleSubtitleType15Data?) {
                val button = data?.buttonData
                val actionType = button?.clickAction?.actionType
                if (actionType == "deeplink") {
                    videoPageTracker.trackAadhaarClick("edit_aadhaar_details", null)
                    val logger = EventLoggerUtils.logger
                    if (logger != null) {
                        val action = data?.buttonData?.clickAction
                        logger.performAction(this@AadhaarV2Fragment.requireContext(), action)
                    }
                }
            }
        }

        // Eight delegates are built. The three listeners above go to the button, type-64 and
        // type-15 delegates, and the other five receive no listener.
        return ArrayList<Any>(
            listOf(
                ButtonSnippetType12Adapter(null, btnListener),
                ImageTitleSnippetType22Delegate(),
                EmptySpacerDelegate(),
                GradientSeparatorAdapter(),
                EditTextSnippetFactory(null),
                TitleSubtitleSnippetType26Delegate(),
                TitleSubtitleRightButtonType64Delegate(digilocker),
                ImageTitleSubtitleType15Delegate(videoCallback)
            )
        )
    }

    /**
     * Polling restarts after the base onResume handling, and setup cancels any previous job first.
     */
    /** A failed step update: the step page is loaded again. */
    override fun onAadhaarUpdateComplete() {
        // Reloads the page with the REFRESH request type, the same call the polling loop makes.
        refreshPageState(BackgroundVerificationAction.REFRESH)
    }

    override fun onResume() {
        super.onResume()
        // Polling restarts on every resume, because onStop cancels it.
        setupAadhaarPagePolling()
    }

    override fun applyPageState(requestType: BackgroundVerificationAction, languageCode: String) {
        // Forwards to the view model with the onboarding id, current step id and metaData;
        // currentStepId is passed as is, even when it is null.
        viewModel.getPageData(getOnboardingId(), currentStepId, metaData, requestType, languageCode)
    }

    override fun onStop() {
        super.onStop()
        // Cancelling and clearing the job means no refresh runs while the fragment is stopped; the
        // next onResume starts a new job.
        pollingJob?.cancel()
        pollingJob = null
    }
}
