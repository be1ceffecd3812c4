/*
 * Shows the intro screen before login, filling its header, sub-header and optional animation from
 * remote config. Both entry views start disabled until enableClickButtons runs, and either one
 * opens login. onCreate queues a notification request (API 33 and up) and a location request on
 * the sequential requester, then starts it. On each start, a stored access token sends the user to
 * form selection instead.
 */
package com.calvizo.onboarding.ui.appIntroductory.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.ui.auth.view.LoginActivity
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import com.calvizo.storeob.R
import java.lang.ref.WeakReference
import unnamed.ActivityAppsIntroductionBinding
import unnamed.BrowserLauncher
import unnamed.AnalyticsEventType
import unnamed.AnalyticsEvents
import unnamed.AppPreferences
import unnamed.BaseScreenActivity
import unnamed.CoreKitDeepLinkHandler
import unnamed.GrantedAction
import unnamed.IntroCompletionCallback
import unnamed.MapUtils
import unnamed.PermissionEventHandler
import unnamed.PermissionGrantedCallback
import unnamed.PermissionLocationRequest
import unnamed.PermissionNotificationRequest
import unnamed.PermissionRequest
import unnamed.PermissionSuccessAction
import unnamed.PermissionSuccessCallback
import unnamed.PermissionSuccessCallback2
import unnamed.RemoteConfig
import unnamed.ResourceUtils
import unnamed.SequentialPermissionRequester
import unnamed.SnippetViewUtils
import unnamed.analyticsLazy
import unnamed.bindTextViewData
import unnamed.nullToEmpty

class AppIntroductoryActivity : BaseScreenActivity() {
    /**
     * The requester holds this activity only weakly; it is set to null in onDestroy, so later code
     * must go through a null-safe call.
     */
    var permissionPresenter: SequentialPermissionRequester? = SequentialPermissionRequester(WeakReference(this), GrantedAction(this), IntroCompletionCallback(this), PermissionEventHandler(this))
    lateinit var binding: ActivityAppsIntroductionBinding
    /**
     * Assigned in onCreate; calling enableClickButtons before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickButton: List<View>
    val viewModelProvider = lazy{AnalyticsEvents()}
    // The shared lazy holder is touched before each config read.
    val overlayLottieUrlProvider = lazy{analyticsLazy;RemoteConfig.getInstance().getString("app_introductory_overlay_lottie_url")}
    val analyticsEvents: AnalyticsEvents by viewModelProvider
    /**
     * Falls back to an empty HeaderSubHeader when the parser returns null or throws, for example
     * on malformed JSON.
     */
    val headerSubHeaderProvider: Lazy<HeaderSubHeader> = lazy {
        try{analyticsLazy
            val headerJson = RemoteConfig.getInstance().getString("app_introductory_header_sub_header")
            // Parsing goes through the application's shared parser.
            OnboardingApplication.jsonParser.fromJson(headerJson, HeaderSubHeader::class.java)
                ?: HeaderSubHeader()}
        catch (e: Exception){HeaderSubHeader()}

    }
    /**
     * List order sets queue order: notification is requested before location.
     */
    val permissionList = listOf("NOTIFICATION", "ACCESS_LOCATION")

    override fun onBackPressed() {
        // Closes this activity and the ones below it in the task with the same affinity, so back
        // leaves the flow instead of returning to an earlier screen.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen view is logged before the layout is inflated; a null user type is sent as an
        // empty string.
        analyticsEvents.trackEvent(
            AnalyticsEventType.SCREEN_VIEWED,
            MapUtils.mapOf(
                Pair("page_name", "app_introductory_page"),
                Pair("event_type", CoreKitDeepLinkHandler.communicator.getUserType().nullToEmpty())
            )
        )
        binding = ActivityAppsIntroductionBinding.inflate(layoutInflater)

        setContentView(binding.root)
        binding.bannerImage.background = ResourceUtils.getDrawable(R.drawable.bg_app_intro_default_image)
        bindTextViewData(textView = binding.tvHeader, textData = headerSubHeaderProvider.value.header)
        bindTextViewData(textView = binding.tvSubHeader, textData = headerSubHeaderProvider.value.subHeader)
        // An empty remote URL hides the overlay; otherwise the animation loads from the URL, plays
        // once and then repeats twice.
        if (overlayLottieUrlProvider.value.isEmpty()) SnippetViewUtils.hideView(binding.overlayLottie)
        else binding.overlayLottie.apply {
            SnippetViewUtils.showView(this)
            clearAnimation()
            setAnimationFromUrl(overlayLottieUrlProvider.value)
            repeatCount = 2
            playAnimation()
        }
        // Both views stay disabled until enableClickButtons re-enables them.
        clickButton = listOf(binding.button, binding.etOverlay)
        for (button in clickButton) {
            button.isEnabled = false
        }

        window.statusBarColor = ResourceUtils.getColor(R.color.sushi_grey_200)
        // Each click starts a new LoginActivity without finishing this screen.
        binding.etOverlay.setOnClickListener { startActivity(Intent(this, LoginActivity::class.java)) }
        binding.button.setOnClickListener { startActivity(Intent(this, LoginActivity::class.java)) }
        permissionPresenter?.let { presenter ->
            for (permissionType in permissionList) {
                // Each name maps to at most one request; unknown names give null.
                val request: PermissionRequest? = when (permissionType) {
                    "NOTIFICATION" -> {
                        // Below API 33 no notification request is made, so only location is
                        // queued.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        PermissionNotificationRequest(
                            activityRef = presenter.activityRef,
                            permissionHelper = presenter.permissionHelper,
                            eventHandler = presenter.onEvent,
                            callback = PermissionGrantedCallback(presenter),
                            otherCallback = PermissionSuccessCallback2(presenter)
                        ) else null
                    }
                    "ACCESS_LOCATION" -> PermissionLocationRequest(
                        weakActivity = presenter.activityRef,
                        permissionRequester = presenter.permissionHelper,
                        onEvent = presenter.onEvent,
                        onGranted = PermissionSuccessAction(presenter),
                        onDenied = PermissionSuccessCallback(presenter)
                    )
                    else -> null
                }
                // Null requests are skipped, so the queue can hold one or two entries.
                request?.let { presenter.requests.add(it) }
            }
            // Requests start only after both have been considered, so the requester sees the full
            // queue.
            presenter.requestNext()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the requester reference once the activity is destroyed.
        permissionPresenter = null
    }

    override fun onStart() {
        super.onStart()
        // Any non-empty stored access token opens form selection on every start. This activity is
        // finished, so back from form selection does not return here.
        if (AppPreferences.getString("access_token", "") != "") {
            BrowserLauncher.launchIntent(this, Intent(this, FormSelectionActivity::class.java))
            finish()
        }
    }

    companion object {
        /** Enables every clickable view of the intro screen again. */
        @JvmStatic
        fun enableClickButtons(activity: AppIntroductoryActivity) {
            // Re-enables the same two views that onCreate disabled.
            for (view in activity.clickButton) {
                view.isEnabled = true
            }
        }
    }
}
