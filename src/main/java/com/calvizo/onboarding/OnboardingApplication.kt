/*
 * Sets up the process-wide application. On attach it localizes the base context from a saved
 * language. In onCreate it publishes itself as the singleton, then wires logging, location,
 * deep-link handlers, analytics, preferences, Firebase, networking, UI utilities, remote config,
 * the crash handler and AppsFlyer in a fixed order. The companion gives other code that singleton,
 * its context, a cached Android ID and a shared Gson. The activity lifecycle callbacks keep a weak
 * reference to the latest created or resumed activity and a running counter of starts and resumes.
 * Many later steps reach the app through getInstance, so instance must be set first.
 */
package com.calvizo.onboarding

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import com.android.installreferrer.api.InstallReferrerClient
import com.calvizo.onboarding.utils.BackgroundServiceManager
import com.google.gson.Gson
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AnalyticsConfig
import unnamed.AnalyticsEventType
import unnamed.AnalyticsTracker
import unnamed.AppContextHolder
import unnamed.AppInfoProvider
import unnamed.AppNetworkConfig
import unnamed.AppsFlyerEventTracker
import unnamed.AppsFlyerTracker2
import unnamed.AppsFlyerTracker
import unnamed.BaseApplication
import unnamed.BuildConfigValues
import unnamed.CoreKitDeepLinkHandler
import unnamed.TrackingHelper
import unnamed.CrashlyticsLogTree
import unnamed.CurrentScreenProvider
import unnamed.OnboardingHostImpl
import unnamed.EventLoggerUtils
import unnamed.FetchRunnable
import unnamed.Firebase
import unnamed.FirebaseApp
import unnamed.HostPageIntentRouter
import unnamed.LocaleManager
import unnamed.LocationKitBridgeHolder
import unnamed.LocationKitBridgeImpl
import unnamed.LocationProvider
import unnamed.TagLogger
import unnamed.NetworkConfigHolder
import unnamed.NetworkConfigProvider
import unnamed.NetworkConstants
import unnamed.NetworkHelper
import unnamed.NetworkHolder
import unnamed.NetworkInitializer
import unnamed.NoOpIntentProvider
import unnamed.OnboardingDeepLinkHandler
import unnamed.ReferrerStateListener
import unnamed.RemoteConfig
import unnamed.ResourceUtils
import unnamed.ScreenInfo
import unnamed.ScreenInfoProvider
import unnamed.SelfieIntentBuilder
import timber.log.Timber
import unnamed.UiKitBridgeProvider
import unnamed.UiKitUtils
import unnamed.UncaughtExceptionReporter
import unnamed.UniqueHashPrefs
import unnamed.VisionHelper
import unnamed.AppConfig
import unnamed.WorkManagerHolder
import unnamed.WorkManagerSetup
import unnamed.crashlytics
import unnamed.logEvent

class OnboardingApplication : BaseApplication(), Application.ActivityLifecycleCallbacks, ScreenInfoProvider {
    /**
     * Weak, so a finished activity can still be garbage collected; set on create and resume, and
     * cleared on destroy only while activeActivityCount is zero.
     */
    @JvmField
    var currentActivityRef: WeakReference<Context>? = null

    /**
     * Answers getCurrentScreenInfo; this class only forwards to it.
     */
    @JvmField
    val component = CurrentScreenProvider()

    /**
     * Started and resumed each add one, and paused and stopped each subtract one, so one activity
     * in the foreground counts as two; the value returns to zero only after every start and resume
     * has been matched by a stop and a pause.
     */
    @JvmField
    var activeActivityCount = 0
    /**
     * AppsFlyer tracker shared by initializeAppsFlyer and the APP_LAUNCH event at the end of
     * onCreate.
     */
    @JvmField
    val analytics = AppsFlyerEventTracker()

    override fun getCurrentScreenInfo(): ScreenInfo? = component.getCurrentScreenInfo()

    /**
     * Runs before onCreate; stores the LocaleManager in the companion, so preferenceStore and
     * localeManager are non-null from here on.
     */
    override fun attachBaseContext(base: Context) {
        val localeManager = LocaleManager(base)
        localeHelper = localeManager

        // Example: a stored "fr" gives a context localized to fr, and with nothing stored the
        // default "en" is used.
        val language = localeManager.sharedPreferences.getString(
            "language_key",
            "en"
        )

        super.attachBaseContext(
            LocaleManager.createLocalizedContext(
                base,
                language ?: "",
                "OnboardingApplication"
            )
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivityRef = WeakReference(activity)
    }

    /**
     * Drops the reference only when the counter shows nothing started or resumed, so a destroy
     * that arrives while another activity is active keeps the newer reference.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activeActivityCount == 0) {
            currentActivityRef = null
        }
    }

    override fun onActivityPaused(activity: Activity) {
        activeActivityCount--
    }

    override fun onActivityResumed(activity: Activity) {
        activeActivityCount++
        currentActivityRef = WeakReference(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        activeActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        activeActivityCount--
    }

    override fun onCreate() {
        super.onCreate()

        // Must come first: getContext, getInstance and the network communicator all read this
        // field, and later steps in this method call them.
        instance = this
        BackgroundServiceManager.registerObserver()

        // Crashlytics collection is switched on at every launch, before any later step here can
        // fail.
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
        plantLoggingTree()

        // Hand the bridge to the location kit and re-attach its observer exactly once
        LocationKitBridgeHolder.bridge = LocationKitBridgeImpl
        val locationLiveData = LocationProvider.getInstance().locationSource.getLocationLiveData()
        val locationObserver = LocationKitBridgeHolder.locationObserver
        locationLiveData.removeObserver(locationObserver)
        LocationProvider.getInstance().locationSource.getLocationLiveData().observeForever(locationObserver)

        WorkManagerHolder.setup = WorkManagerSetup

        // One communicator instance is shared by all four handlers; each handler gets it before
        // being appended to the router's list, in this order.
        val deepLinkCommunicator = OnboardingHostImpl()
        val handlers = HostPageIntentRouter.handlers
        val onboardingHandler = OnboardingDeepLinkHandler
        onboardingHandler.setupCommunicator(deepLinkCommunicator)
        handlers.add(onboardingHandler)
        val noOpIntentHandler = NoOpIntentProvider
        noOpIntentHandler.setupCommunicator(deepLinkCommunicator)
        handlers.add(noOpIntentHandler)
        val coreKitHandler = CoreKitDeepLinkHandler
        coreKitHandler.setupCommunicator(deepLinkCommunicator)
        handlers.add(coreKitHandler)
        val selfieHandler = SelfieIntentBuilder
        selfieHandler.setupCommunicator(deepLinkCommunicator)
        handlers.add(selfieHandler)

        // Created only when missing, so an instance built earlier elsewhere is kept and reused.
        if (AppInfoProvider.instance == null) {
            AppInfoProvider.instance = AppInfoProvider()
        }
        val appInfoProvider = AppInfoProvider.instance!!
        AnalyticsConfig.analyticsCommunicator = appInfoProvider
        // The same communicator is stored on AnalyticsTracker and then started and initialized, so
        // both calls act on one object.
        val trackerCommunicator = AnalyticsConfig.getTrackerCommunicator()
        AnalyticsTracker.communicator = trackerCommunicator
        trackerCommunicator.start()
        AnalyticsTracker.communicator.init()
        setAppContext(this)

        // Mode 0 is Context.MODE_PRIVATE; a preferences object that is already assigned is left in
        // place.
        if (UniqueHashPrefs.preferences == null) {
            UniqueHashPrefs.preferences = getSharedPreferences("application_settings", 0)
        }

        FirebaseApp.initializeApp(this)

        initNetwork()

        initUtils()

        initRemoteConfig()

        setupAppExceptionHandler()

        // Application context taken from the singleton set at the top of onCreate.
        val context = getContext()

        initializeAppsFlyer(context)

        // Logged last, after AppsFlyer has been initialized and, if enabled, started.
        analytics.logEvent(null, AnalyticsEventType.APP_LAUNCH.name)

    }

    /**
     * Fills static context and bridge slots for the UI kit, the event logger, resources and the
     * commons kit; the event logger takes the action handler of the same bridge provider that the
     * UI kit holds.
     */
    private fun initUtils() {
        val bridgeProvider = UiKitBridgeProvider()
        UiKitUtils.context = this
        UiKitUtils.bridgeProvider = bridgeProvider
        EventLoggerUtils.logger = bridgeProvider.actionHandler
        ResourceUtils.context = this
        // The commons kit's screens reach the app through its communicator.
        VisionHelper.appContext = this
        VisionHelper.communicator = CommonsKitCommunicatorImpl(this)
    }

    private fun setupAppExceptionHandler() {
        // The previous default handler is captured before it is replaced and passed to the
        // reporter, so it is not lost.
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
            UncaughtExceptionReporter(
                defaultUncaughtExceptionHandler,
                this
            )
        )
    }

    /**
     * Skipped entirely when offline. The fetch runs on its own single thread; calling shutdown
     * right after execute lets the queued FetchRunnable finish and then lets the thread end,
     * instead of keeping it alive.
     */
    private fun initRemoteConfig() {
        if (NetworkHelper.isNetworkConnected()) {
            logEvent(AnalyticsEventType.RC_FETCH_REQUESTED, "OnboardingApplication")
            val executor = Executors.newSingleThreadExecutor()
            executor.execute(FetchRunnable(21600L))
            executor.shutdown()
        }
    }

    /**
     * The key value is logged as an analytics event first. init runs whenever the AppsFlyer
     * library object exists, and a null library skips both init and start without error. The
     * install-referrer connection and start run only when the is_appsflyer_enabled remote flag is
     * true.
     */
    private fun initializeAppsFlyer(context: Context) {
        analytics.eventLogger.trackEvent(
            AnalyticsEventType.APPSFLYER_DEV_KEY,
            mapOf("event_value" to analytics.keyLazy.value)
        )

        val appsFlyerLib = analytics.appsFlyerLib
        appsFlyerLib?.init(
            analytics.keyLazy.value,
            AppsFlyerTracker(context),
            context
        )

        if (RemoteConfig.getInstance().getBoolean("is_appsflyer_enabled")) {
            val referrerClient = InstallReferrerClient.newBuilder(context).build()
            referrerClient.startConnection(ReferrerStateListener(referrerClient, analytics))
            appsFlyerLib?.start(
                context,
                analytics.keyLazy.value,
                AppsFlyerTracker2(analytics)
            )
        }
    }

    /**
     * Public because the network communicator's onInitialize calls it again; each call builds a
     * fresh config holder and communicator and replaces the ones in NetworkHolder.
     */
    fun initNetwork() {
        val urlConfig = AppConfig(BuildConfigValues.APP_VERSION_CODE)
        val configHolder = NetworkConfigHolder(urlConfig)
        val communicator = ZRiderNetworkCommunicatorImpl()

        // The holders must be filled before the initialize calls below, which read
        // NetworkHolder.communicator.
        NetworkHolder.networkKitConfig = configHolder
        NetworkHolder.communicator = communicator

        urlConfig.apiBasePath.let { host ->
            NetworkConstants.baseHost = host
        }

        // Both setups share the same application and communicator and differ only in their logger
        // config and tag: storeob_app here and storeob_self_signup below.
        NetworkInitializer.initialize(
            NetworkHolder.communicator.getApplication(),
            TagLogger(NetworkConfigProvider()),
            NetworkHolder.communicator,
            "storeob_app"
        )
        NetworkInitializer.initialize(
            NetworkHolder.communicator.getApplication(),
            TagLogger(AppNetworkConfig()),
            NetworkHolder.communicator,
            "storeob_self_signup"
        )
    }

    private fun plantLoggingTree() {
        Timber.plant(CrashlyticsLogTree())
    }

    companion object {
        /**
         * Cached by getAndroidId after the first non-null read.
         */
        @JvmField
        var androidId: String? = null
        @JvmField
        val initialized = AtomicBoolean(false)

        @JvmField
        var instance: OnboardingApplication? = null
        @JvmField
        var localeHelper: LocaleManager? = null

        fun getContext(): Context = getInstance().applicationContext

        /**
         * Reads the secure ANDROID_ID only while nothing is cached. If that read throws, the
         * exception is logged and the current cached value, possibly null, is returned, so a later
         * call tries again.
         */
        @SuppressLint("MissingPermission")
        fun getAndroidId(): String? {
            try {
                if (androidId == null) androidId =
                    Settings.Secure.getString(getContext().contentResolver, Settings.Secure.ANDROID_ID)
            } catch (exception: Exception) {
                TrackingHelper.logException(exception)
            }
            return androidId
        }

        /**
         * Throws NullPointerException if called before onCreate has set instance.
         */
        @Synchronized
        fun getInstance(): OnboardingApplication {
            return instance!!
        }

        @JvmField
        val gson = Gson()

        fun getAppContext(): Context = getContext()

        /**
         * The JvmName keeps this getter's JVM signature from clashing with getContext() above.
         */
        val context: Context
            @JvmName("contextValue") get() = getContext()

        /**
         * This and localeManager return the same LocaleManager, which stays null until
         * attachBaseContext has run.
         */
        val preferenceStore: LocaleManager? get() = localeHelper

        val localeManager: LocaleManager? get() = localeHelper

        val jsonParser: Gson get() = gson
    }

    /**
     * Stores the application in AppContextHolder; onCreate calls it after analytics is set up and
     * before Firebase is initialized.
     */
    private fun setAppContext(context: Context) {
        AppContextHolder.context = context
    }
}
