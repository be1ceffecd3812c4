/*
 * Drives the onboarding-complete screen that makes sure the partner app is installed. It downloads
 * the APK, checks whether the app is installed or downloaded, and sends that status to the view
 * model. The view model's LiveData then feeds the snippets built in createItemList.
 * resolveInstallStatus sets the shared fields launchIntent and downloadStarted, which the button
 * handler reads to choose between opening the app, showing the downloaded file, or starting the
 * download flow. When the video is ready, an in-app review may be requested, and
 * VideoFinishCallback resumes playback once that prompt ends.
 */
package com.zomato.driver.zriderob.ui.onboardingComplete

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.calvizo.storeob.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.library.zomato.uikit.data.RiderButtonData
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Adapter
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12View
import com.zomato.driver.core.downloadapk.model.AppDownload
import com.zomato.driver.zriderob.ui.base.UiState.Error as ErrorState
import com.zomato.driver.zriderob.ui.base.UiState.LoadingState
import com.zomato.driver.zriderob.ui.base.UiState.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventType
import unnamed.AppPreferences
import unnamed.AppReviewSubmitHandler
import unnamed.AppStatus
import unnamed.BackgroundVerificationAction
import unnamed.CoreKitDeepLinkHandler
import unnamed.InAppReviewManager
import unnamed.DownloadAppClickListener
import unnamed.DownloadAppResultCallback
import unnamed.DownloadDirectoryResolver
import unnamed.GradientSeparatorAdapter
import unnamed.IgnoreHelpItemClick
import unnamed.ImageTitleIconOverlayDelegate
import unnamed.ImageTitleSnippetType22Delegate
import unnamed.OnboardingDeepLinkHandler
import unnamed.RemoteConfig
import unnamed.ResourceUtils
import unnamed.ReviewPromptHelper
import unnamed.SnippetSpacingProvider2
import unnamed.SpacingItemDecoration2
import unnamed.StoreopsApkHelper
import unnamed.handleResource
import unnamed.nullToEmpty

class DownloadAppV2Fragment : Hilt_DownloadAppV2Fragment() {
    /**
     * Stays null until resolveInstallStatus first runs; after that it names the APK whose download
     * directory the file checks and folder intents use.
     */
    var appDownload: AppDownload? = null
    /**
     * Holds the partner app's launch intent only while that app is installed; when it is non-null,
     * the button opens the app instead of handling the download.
     */
    private var launchIntent: Intent? = null
    /**
     * Set to true only when the APK file is already present; it decides whether the button shows
     * the existing file or starts a new download.
     */
    private var downloadStarted = false
    private val downloadHelper =
        lazy {
            StoreopsApkHelper
        }
    var languageCode = ""
    /**
     * Sent with each page-data request. Only onVideoReady compares it, against DOWNLOADED.
     */
    var installStatus = AppStatus.NOT_DOWNLOADED
    /**
     * Receives the result of the download screen opened from the button and passes it to
     * DownloadAppResultCallback.
     */
    private val downloadLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DownloadAppResultCallback(this),
        )
    /**
     * Built lazily so the review helper and its callback exist only if a review is actually
     * attempted.
     */
    private val reviewManager = lazy { ReviewPromptHelper(VideoFinishCallback(this)) }
    private val inAppReviewEnabled by lazy {
        RemoteConfig.getInstance().getBoolean("in_app_review_enabled")
    }

    fun trackStep() {
        // Sends the current install status and the language code from applyPageState, so the
        // server can return the page for that state.
        baseViewModel.getPageData(sourceName, stepId.orEmpty(), installStatus.status, baseViewModel.fetchMode, languageCode)
    }

    /**
     * Checks in priority order: installed beats downloaded, and downloaded beats not downloaded.
     * Each branch records a different PRIMARY_APP_STATUS event. This uses viewLifecycleOwner, so
     * it can only run while the fragment has a view.
     */
    private fun resolveInstallStatus(): AppStatus {
        if (appDownload == null) {
            // The first call creates the download record, starts fetching the APK on the IO
            // dispatcher tied to the view lifecycle, and keeps the record so later calls do not
            // start another download.
            val download = AppDownload("Storeops.apk", "version", "Download", StoreopsApkHelper.storeApkDownloadUrl, "")
            // The folder is known before the checks below look for the APK in it.
            DownloadDirectoryResolver(download).resolve()
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                StoreopsApkHelper.downloadApk(download)
            }
            appDownload = download
        }

        val status =
            requireContext().packageManager.getLaunchIntentForPackage("com.example.partnerapp")?.let {
                launchIntent = it
                analyticsTracker.trackEvent(AnalyticsEventType.PRIMARY_APP_STATUS, mapOf("event_type" to "open"))
                AppStatus.INSTALLED
            } ?: if (StoreopsApkHelper.isStoreopsApkDownloaded(appDownload)) {
                downloadStarted = true
                analyticsTracker.trackEvent(AnalyticsEventType.PRIMARY_APP_STATUS, mapOf("event_type" to "install"))
                AppStatus.DOWNLOADED
            } else {
                downloadStarted = false
                analyticsTracker.trackEvent(AnalyticsEventType.PRIMARY_APP_STATUS, mapOf("event_type" to "download"))
                AppStatus.NOT_DOWNLOADED
            }
        return status
    }

    /**
     * Tries three fallbacks in turn: a directory view intent, then an open-document intent, and if
     * both throw, it only logs that path and name are shown. Each outcome is logged separately.
     */
    private fun openDownloadFolder() {
        try {
            val uri = appDownload?.downloadDir
            uri?.let {
                val folderIntent = Intent()
                folderIntent.action = Intent.ACTION_VIEW
                folderIntent.setDataAndType(
                    Uri.parse(it),
                    "vnd.android.document/directory",
                )
                startActivity(folderIntent, null)
            }
            analyticsTracker.logDownloadLocation("using DIR Tag")
        } catch (exception: Exception) {
            try {
                val uri = appDownload?.downloadDir
                val folderIntent =
                    Intent(Intent.ACTION_OPEN_DOCUMENT)
                folderIntent.setDataAndType(Uri.parse(uri), "application/*")
                startActivity(folderIntent, null)
                analyticsTracker.logDownloadLocation("using Application Tag")
            } catch (ex: Exception) {
                analyticsTracker.logDownloadLocation("Displaying Path And Name")
            }
        }
    }

    override fun onViewCreated(root: View) {
        super.onViewCreated(root)
        noContentView.setOnRefreshClickListener(DownloadAppClickListener(this))
        observeViewModel()
        // Resolved after observeViewModel so the status is ready before onResume sends trackStep.
        installStatus = resolveInstallStatus()
        val context = requireContext()
        val bundle = Bundle()
        // The same bundle, holding the signup mobile number or an empty string, goes to Firebase
        // and to the communicator under the event name "ob_complete".
        bundle.putString("phone_number", nullToEmpty(CoreKitDeepLinkHandler.communicator.createEmptyState().getSignupMobileNumber()))
        FirebaseAnalytics.getInstance(context).logEvent("ob_complete", bundle)
        CoreKitDeepLinkHandler.communicator.trackEvent(bundle, "ob_complete")
    }

    override fun observeViewModel() {
        super.observeViewModel()
        baseViewModel.genericObLiveData.observe(viewLifecycleOwner) { resource ->
            resource.handleResource(
                {
                    // Only a NORMAL fetch replaces the page with the loading state; a REFRESH
                    // shows the progress view over the current content.
                    when (baseViewModel.fetchMode) {
                        BackgroundVerificationAction.NORMAL ->
                            renderState(LoadingState)

                        BackgroundVerificationAction.REFRESH ->
                            showProgressView()

                        else -> {
                            // No action required
                        }
                    }
                },
                {
                    renderState(SuccessState)
                    // Clears the adapter before binding the new response, so a refetch such as the
                    // one in onResume does not stack snippets on top of the old ones.
                    adapter?.clear()
                    setOnboardingResponse(it)
                    onboardingData?.let { data ->
                        bindOnboardingData(data, itemClickListener = IgnoreHelpItemClick)
                    }
                },
                {
                    // The error payload becomes the title, with a fixed retry message as the
                    // subtitle.
                    renderState(ErrorState(title = it, subtitle = ResourceUtils.getString(R.string.message_please_try_again)))
                },
            )
        }
    }

    override fun buildVideoItems(list: ArrayList<Any?>): List<Any?> {
        return list
    }

    override fun onVideoReady() {
        // A review is considered only when the remote flag is on and the APK is downloaded but not
        // installed.
        if (inAppReviewEnabled && installStatus == AppStatus.DOWNLOADED) {
            if (ReviewPromptHelper.canShowInAppReview()) {
                // Pauses the progress ticker and shows the play icon while the review prompt
                // covers the video; VideoFinishCallback undoes both.
                stopVideoProgress()
                updatePlayIcon(false)
            }
            val reviewHelper = reviewManager.value
            val hostActivity = activity
            if (ReviewPromptHelper.canShowInAppReview()) {
                reviewHelper.reviewManager.trackEvent(AnalyticsEventType.APP_REVIEW_TRIGGERED, null)
                reviewHelper.reviewManager.trackEvent(AnalyticsEventType.APP_REVIEW_GOOGLE_DIALOG_SHOWN, null)
                val currentTimeMillis = System.currentTimeMillis()
                val prefs = AppPreferences.preferences
                // Stores the time and adds one to the shown count, for example a stored 2 becomes
                // 3; a missing count starts from 0, so the first prompt stores 1.
                prefs.edit().putLong("in_app_review_timestamp", currentTimeMillis).apply()
                val dialogCount = prefs.getInt("in_app_review_dialog_count", 0) + 1
                prefs.edit().putInt("in_app_review_dialog_count", dialogCount).apply()
                InAppReviewManager(hostActivity, AppReviewSubmitHandler(reviewHelper)).requestReview()
            }
        }
    }

    override fun applyPageState(
        requestType: BackgroundVerificationAction,
        languageCode: String,
    ) {
        // Only the language code is kept; trackStep sends it with the next request.
        this.languageCode = languageCode
    }

    override fun onResume() {
        super.onResume()
        // Clears any stale intent first, because the partner app may have been uninstalled while
        // this screen was in the background; otherwise the button could still try to launch it.
        launchIntent = null
        installStatus = resolveInstallStatus()
        trackStep()
    }

    override fun createSpacingConfig(): SpacingItemDecoration2.SpacingProvider = SnippetSpacingProvider2()

    override fun getFormId(): String = "download_app_v2"

    /**
     * The order of the adapters here sets which snippet types the list can show: button,
     * separator, image-title, and image-title with overlay.
     */
    override fun createItemList(): ArrayList<Any> {
        val snippetlist = ArrayList<Any>()
        snippetlist.add(
            ButtonSnippetType12Adapter(
                clickListener =
                    object : ButtonSnippetType12View.ButtonClickListener {
                        override fun onButtonClick(buttonData: RiderButtonData?) {
                            // Called for its side effects: it refreshes launchIntent and
                            // downloadStarted right before they are read below.
                            resolveInstallStatus()
                            launchIntent?.let {
                                try {
                                    context?.startActivity(it)
                                } catch (cce: Exception) {
                                    // A failed launch is only reported to analytics; the user
                                    // stays on this screen.
                                    analyticsTracker.trackEvent(AnalyticsEventType.PRIMARY_APP_OPEN_FAILURE, mapOf("event_value" to cce.message))
                                }
                            } ?: run {
                                // If the APK sits in a directory whose path contains "Download",
                                // the system downloads list is opened in a fresh task; if that
                                // fails, the code falls back to the folder intents.
                                if (downloadStarted && appDownload?.downloadDir?.contains("Download") == true) {
                                    try {
                                        val intent =
                                            Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        startActivity(intent, null)
                                        analyticsTracker.logDownloadLocation(
                                            "download folder using intent",
                                        )
                                    } catch (e: Exception) {
                                        openDownloadFolder()
                                    }
                                } else if (downloadStarted) {
                                    openDownloadFolder()
                                } else {
                                    // No download has finished yet, so the download screen is
                                    // opened with the record attached; its result comes back
                                    // through downloadLauncher.
                                    OnboardingDeepLinkHandler.getInstance().communicator.navigateToRedirect(
                                        requireContext(),
                                        downloadLauncher,
                                        "app_download",
                                        Bundle().apply { putParcelable("APP_DOWNLOAD", appDownload) },
                                    )
                                }
                            }
                        }
                    },
            ),
        )
        snippetlist.add(GradientSeparatorAdapter())
        snippetlist.add(ImageTitleSnippetType22Delegate())
        snippetlist.add(ImageTitleIconOverlayDelegate())
        return snippetlist
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
