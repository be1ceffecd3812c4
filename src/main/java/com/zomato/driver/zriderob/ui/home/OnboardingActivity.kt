package com.zomato.driver.zriderob.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.calvizo.storeob.R
import com.google.android.gms.location.LocationRequest
import com.library.zomato.uikit.base.ui.BaseFragmentV2
import com.library.zomato.uikit.views.emptystates.NoContentView
import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment
import com.zomato.driver.zriderob.ui.base.BaseOnboardingViewModel
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.ActivityOnboardingBinding
import unnamed.AnalyticsEventType
import unnamed.AnalyticsEvents
import unnamed.ApiRepository
import unnamed.ArrayUtils
import unnamed.AuthManager
import unnamed.AuthSessionHelper
import unnamed.BaseActivity
import unnamed.CoroutineBuilders
import unnamed.LocationConfig
import unnamed.LocationKitBridgeHolder
import unnamed.LocationRequestConfig
import unnamed.OnboardingActivityHandler
import unnamed.OnboardingApi2
import unnamed.OnboardingDeepLinkHandler
import unnamed.OnboardingRefreshListener
import unnamed.OnboardingRepository
import unnamed.OtpApi
import unnamed.PageEventTracker
import unnamed.PollConfig
import unnamed.RemoteConfig
import unnamed.ResultUtils
import unnamed.ServiceFactory
import unnamed.SnippetCallbacks
import unnamed.SnippetCallbacks2
import unnamed.SnippetViewUtils
import unnamed.TrackingHelper
import unnamed.ViewBindingUtils
import unnamed.ViewModelFactory2
import unnamed.ZaListener

/**
 * Activity that manages the onboarding flow.
 * It controls the display of progress, fetches the device location
 * and hosts the different onboarding fragments.
 */
class OnboardingActivity : BaseActivity(), SnippetCallbacks2 {
    /** ViewBinding instance for the activity's layout. */
    var binding: ActivityOnboardingBinding? = null

    /** Step identifier passed to the view model when the current step data is requested. */
    var selectedCityId: String? = null

    /** Tracker for page-specific events with 'onboarding_home' as the event prefix. */
    private val pageTracker by lazy {
        PageEventTracker("onboarding_home")
    }

    private val helper by lazy {
        AnalyticsEvents()
    }

    /** Notified when the activity result with request code 2040 arrives and when the activity is destroyed. */
    var snippetCallbacks: SnippetCallbacks? = null

    /**
     * Never reset to false, so once the timer has finished, onDismiss and onComplete skip the
     * location validity check for the rest of this activity's life.
     */
    private var locationFetched: Boolean = false

    private var fetchJob: Job? = null

    /**
     * Location configuration used when the coarse location timer finishes.
     */
    private val locationConfig by lazy {
        LocationConfig(
            LocationRequestConfig(104, 6),
            PollConfig(2000.0, 2)
        )
    }

    /** Returns the analytics tracker instance for this onboarding activity. */
    fun getAnalyticsTracker(): PageEventTracker {
        return pageTracker
    }

    /**
     * Checks if the ACCESS_FINE_LOCATION permission has been granted.
     */
    private val hasLocationPermission: Boolean by lazy {
        // Evaluated once, on the first handleIntent, so a permission granted later while this
        // instance lives is not seen here.
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    /** ViewModel for loading the onboarding step data. */
    private val viewModel by lazy {
        BaseOnboardingViewModel(
            OnboardingRepository(
                ServiceFactory.createService(OnboardingApi2::class.java)
            ),
            AuthManager(ServiceFactory.getService<OtpApi>())
        )
    }

    /**Remote Config delay before the coarse location fetch is started**/
    private val coarseDelayTime: Long by lazy {
        // Used as the CountDownTimer length, so it is in milliseconds.
        RemoteConfig.getInstance().getLong("coarse_location_service_delay_time")
    }

    /** Remote Config flag for flexible updates **/
    val flexibleUpdate: Boolean by lazy {
        RemoteConfig.getInstance().getBoolean("is_flexible_update")
    }

    /**
     * Starts the location fetching mechanism from the bridge kit as soon as the activity is created.
     */
    init {
        // Runs during construction, before attachBaseContext and onCreate, so the first fetch uses
        // the default LocationConfig and not locationConfig.
        CoroutineBuilders.startLocationFetch(this, LocationConfig())
    }

    /**
     * ViewModel obtained through ViewModelProvider with its factory.
     */
    internal val homeViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory2()).get(ApiRepository::class.java)
    }

    /**
     * Timer started while waiting for a location. When the delay from Remote Config
     * elapses, the location is marked as fetched and location updates are restarted
     * with the coarse location configuration.
     */
    private val coarseLocationTimer = object : CountDownTimer(coarseDelayTime, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            // Lets onDismiss and onComplete go on to fetchHomeData even when no valid location has
            // arrived.
            locationFetched = true
            // Stop any existing location fetcher before starting a new one.
            LocationKitBridgeHolder.locationFetcher?.removeUpdates()
            // Re-initialize the location fetch with the coarse configuration.
            CoroutineBuilders.startLocationFetch(this@OnboardingActivity, locationConfig)
            // Restart location updates.
            LocationKitBridgeHolder.locationFetcher?.run {
                removeUpdates()
                requestUpdates()
            }
            getAnalyticsTracker().trackEvent(
                eventName = AnalyticsEventType.COARSE_LOCATION_FETCHING_STARTED,
                extraParams = null
            )
        }
    }

    /**
     * Lifecycle method called when the activity is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflatedView = layoutInflater.inflate(R.layout.activity_onboarding, null, false)
        val frameLayout = inflatedView as FrameLayout
        // Binds the required views; a missing one is reported by its resource name.
        var missingViewId = R.id.ncv
        val ncv = ViewBindingUtils.findChildViewById(inflatedView, R.id.ncv) as NoContentView?
        if (ncv != null) {
            missingViewId = R.id.progress
            val zProgressView = ViewBindingUtils.findChildViewById(inflatedView, R.id.progress) as ZProgressView?
            if (zProgressView != null) {
                binding = ActivityOnboardingBinding(frameLayout, ncv, zProgressView)
                setContentView(frameLayout)

                // Registered before handleIntent because handleIntent may call fetchHomeData,
                // which requests step data.
                viewModel.currentStepLiveData.observe(this, Observer(OnboardingActivityHandler(this)))
                handleIntent(intent)
                binding?.ncv?.setOnRefreshClickListener(OnboardingRefreshListener(this))
                return
            }
        }
        val resourceName = inflatedView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Intercepts and handles new intents delivered to this activity
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }



    fun handleIntent(intent: Intent?) {
        val fragmentToShow = ArrayUtils.createFragmentForStep(intent?.getStringExtra("page_name"))

        // Determine execution logic based on fragment presence
        if (fragmentToShow != null) {
            // PATH A: A specific fragment route was requested.
            fragmentToShow.setSelectedLanguage(intent?.extras)
            // A page route skips all location handling, and the coarse timer is not started.
            showFragment(fragmentToShow)
        } else if (hasLocationPermission) {
            // PATH B: No fragment, but the user has already granted permission.
            // Start the loading timer and attempt to fetch coordinates.
            coarseLocationTimer.start()

            val resource = LocationKitBridgeHolder.currentLocation
            // Check if the initial location data is already valid
            if (AuthSessionHelper.isValidLocation(resource)) {
                // fetchHomeData cancels the timer that was just started.
                fetchHomeData()
            } else {
                // Invalid location: Trigger a fresh fetch and show the progress indicator
                getAnalyticsTracker().trackEvent(
                    eventName = AnalyticsEventType.LOCATION_FETCH_TRIGGERED,
                    extraParams = null
                )
                setProgressVisible(true)
                val useCase = LocationKitBridgeHolder.locationFetcher
                // A 1000 ms interval marks the request as already switched, so a repeated
                // handleIntent does not resubscribe.
                if (useCase != null && useCase.locationRequest.intervalMillis != 1000L) {
                    useCase.removeUpdates() // Stop the current subscription
                    // Priority 100 is high accuracy, with updates every 1000 ms and never more
                    // often than every 500 ms.
                    val locationRequest = LocationRequest.Builder(100, 1000).setMinUpdateIntervalMillis(500).build()
                    useCase.locationRequest = locationRequest
                    useCase.requestUpdates() // Restart with high-priority settings
                }
            }
        } else {
            // PATH C: No fragment, and NO location permission granted.
            fetchHomeData()
        }
    }

    /**
     * Receives the result from other activities launched for result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2040) {
            snippetCallbacks?.onShown()
        }
    }

    /** Notifies all fragments that implement ZaListener about the permission result */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // No permission data is passed on, so each ZaListener fragment has to read the permission
        // state itself.
        supportFragmentManager.fragments
            .filterIsInstance<ZaListener>()
            .forEach { fragment -> fragment.onPermissionsResult() }
    }

    /** Showing on going progress for current situation **/
    fun setProgressVisible(show: Boolean) {
        val progressView = binding?.progress
        if (show) {
            SnippetViewUtils.showView(progressView)
        } else {
            SnippetViewUtils.hideView(progressView)
        }
    }

    /**Stopping location updates and the coarse location timer**/
    override fun onDestroy() {
        // Updates are stopped and the callback is cleared, so the fetcher no longer calls into
        // this activity. The timer is cancelled so onFinish cannot start a new fetch after
        // destroy.
        LocationKitBridgeHolder.locationFetcher?.removeUpdates()
        snippetCallbacks?.onHidden()
        OnboardingDeepLinkHandler.getInstance().getLocationStore().setEnabled(false)
        LocationKitBridgeHolder.locationFetcher?.callback = null
        coarseLocationTimer.cancel()
        super.onDestroy()
    }

    /**
     * Manages the visibility of the "no content" view (empty state or error message).
     */
    companion object {
        fun setNoContentVisible(activity: OnboardingActivity, isVisible: Boolean) {
            // Does nothing when binding is null, which is the case until onCreate has bound the
            // views.
            val noContentView = activity.binding?.ncv
            if (noContentView != null) {
                if (isVisible) {
                    SnippetViewUtils.showView(noContentView)
                } else {
                    SnippetViewUtils.hideView(noContentView)
                }
            }
        }
    }

    /**
     * Requests the current step data, falling back to the handler's step when none is selected
     */
    private fun getCurrentStepData() {
        val defaultStep = OnboardingDeepLinkHandler.getInstance().getOnboardingStep()
        // The default step is stored on the first call, and later calls keep using it even if the
        // handler's step changes.
        selectedCityId = selectedCityId ?: defaultStep
        viewModel.getCurrentStepData(selectedCityId ?: defaultStep)
    }

    /**
     * Stores the current location and loads the onboarding step data
     */
    fun fetchHomeData() {
        // Cancel any previous location timeout timers to prevent duplicate triggers
        coarseLocationTimer.cancel()
        // Only the latest request runs; an earlier launched job is cancelled.
        fetchJob?.cancel()
        val locationData = LocationKitBridgeHolder.currentLocation
        // Store the fresh coordinates
        val locationStore = OnboardingDeepLinkHandler.getInstance().getLocationStore()
        // The current location is stored even when it is not valid, as on the path without
        // permission or after the timer finishes.
        locationStore.latitude = locationData.latitude
        locationStore.longitude = locationData.longitude

        // Launch new coroutine-managed job to fetch home data UI state
        fetchJob = lifecycleScope.launch {
            if (isActive) {
                getCurrentStepData()
            }
        }
    }

    override fun onRetry() {
    }

    /**
     * Replaces the current container fragment with a new fragment.
     */
    fun showFragment(fragment: BaseOnboardingFragment<*>?) {
        fragment?.let {
            // Any exception from the transaction is caught and dropped, such as committing after
            // the state is saved. The container then keeps its previous fragment.
            try {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.container, it)
                transaction.commit()
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Logs whether the current location is valid. Once it is valid, or the coarse location
     * timer has finished, location updates are stopped and the home data is fetched.
     */
    override fun onDismiss() {
        // Continues only if the location is valid or the coarse timer has already finished.
        if (!AuthSessionHelper.isValidLocation(LocationKitBridgeHolder.currentLocation) && !locationFetched) {
            getAnalyticsTracker().trackEvent(
                eventName = AnalyticsEventType.LOCATION_INVALID,
                extraParams = null
            )
            return
        }
        getAnalyticsTracker().trackEvent(
            eventName = AnalyticsEventType.LOCATION_FOUND,
            extraParams = null
        )
        LocationKitBridgeHolder.locationFetcher?.removeUpdates()
        coarseLocationTimer.cancel()
        // Posted to the UI thread because fetchHomeData cancels the timer and launches on
        // lifecycleScope.
        runOnUiThread {
            fetchHomeData()
        }
    }

    /**
     * Logs whether the current location is valid. Once it is valid, or the coarse location
     * timer has finished, the timer and location updates are stopped and the home data is fetched.
     */
    override fun onComplete() {
        // Same gate as onDismiss: a valid location or a finished coarse timer.
        if (!AuthSessionHelper.isValidLocation(LocationKitBridgeHolder.currentLocation) && !locationFetched) {
            getAnalyticsTracker().trackEvent(
                eventName = AnalyticsEventType.LOCATION_INVALID,
                extraParams = null
            )
            return
        }
        coarseLocationTimer.cancel()
        getAnalyticsTracker().trackEvent(
            eventName = AnalyticsEventType.LOCATION_FOUND,
            extraParams = null
        )
        LocationKitBridgeHolder.locationFetcher?.removeUpdates()
        runOnUiThread {
            fetchHomeData()
        }
    }

    /**
     * Called before the system invokes onCreate().
     * Logs the device font scale and overrides it with 1.0
     */

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        try {
            val origConfig = newBase?.resources?.configuration
            val configuration = Configuration(origConfig)
            val deviceScaleValue = configuration.fontScale.toString()
            // Creates pageTracker here, before onCreate.
            getAnalyticsTracker().trackEvent(
                eventName = AnalyticsEventType.DEVICE_FONT_SCALE,
                extraParams = mapOf("event_value" to deviceScaleValue)
            )
            // Pins text size to scale 1.0 whatever the system setting is. The override has to be
            // applied before resources are first used. A failure is only logged and the device
            // scale is kept.
            configuration.fontScale = 1.0f;
            applyOverrideConfiguration(configuration)
        } catch (ex: Exception) {
            TrackingHelper.logException(ex)
        }

    }

    /** Goes back only when the current fragment is a BaseFragmentV2 that does not handle the back press itself **/
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        // A true result from handleBackPress blocks the activity's own back.
        val isBlocked: Boolean = if (currentFragment is BaseFragmentV2) {
            currentFragment.handleBackPress()
        } else {
            // An empty container or a fragment of another type also blocks back, so the activity
            // never closes from here.
            true
        }
        if (!isBlocked) {
            super.onBackPressed()
        }
    }

}
