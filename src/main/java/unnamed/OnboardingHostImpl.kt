/*
 * Host-side implementation that the onboarding module calls for navigation, analytics,
 * preferences, session reset, and building snippet lists and review views. Navigation maps a
 * redirect type to an activity and launches it through the caller's result launcher. Tracking and
 * attribution calls go through the application's analytics object, with the AppsFlyer calls
 * synchronized on it. Login is inferred from a non-empty stored access token. The snippet, view
 * and review factory methods forward to the three helper fields declared at the end of the class.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.ui.downloadApk.DownloadApkActivity
import com.calvizo.onboarding.ui.webview.AppWebViewActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import java.lang.ref.WeakReference
import java.util.Locale

class OnboardingHostImpl :
    OnboardingHost,
    CoroutineJobProvider,
    OnboardingViewFactory,
    WidgetFactory {

    override fun navigateToRedirect(
        context: Context,
        resultLauncher: ActivityResultLauncher<Intent>,
        redirectType: String,
        bundle: Bundle
    ) {
        // Matching lowercases with the default locale, so "APP_WEBVIEW" opens AppWebViewActivity;
        // the two DIY types and any unknown type open OnboardingActivity.
        val intent = when (redirectType.lowercase(Locale.getDefault())) {
            "app_webview" -> Intent(context, AppWebViewActivity::class.java)
            "app_download" -> Intent(context, DownloadApkActivity::class.java)
            "diy_home", "diy_section_detail" -> Intent(context, OnboardingActivity::class.java)
            else -> Intent(context, OnboardingActivity::class.java)
        }
        // The video data entry is removed from the caller's bundle before it is copied into the
        // intent, so the launched activity never receives it.
        if (bundle.containsKey("key_ob_video_data")) {
            bundle.remove("key_ob_video_data")
        }
        intent.putExtras(bundle)
        resultLauncher.launch(intent)
    }

    override fun trackEvent(bundle: Bundle, eventName: String) {
        OnboardingApplication.getInstance().analytics.logEvent(bundle, eventName)
    }

    override fun setAppsFlyerUserId(userId: String) {
        val tracker = OnboardingApplication.getInstance().analytics
        // Locking on the shared tracker serializes this with updatePushToken; a null AppsFlyer
        // instance skips the call.
        synchronized(tracker) {
            tracker.appsFlyerLib?.setCustomerUserId(userId)
        }
    }

    override fun getFormId(): String {
        return AppPreferences.getString("form_id", "")
    }

    override fun updatePushToken(token: String) {
        val tracker = OnboardingApplication.getInstance().analytics
        synchronized(tracker) {
            tracker.appsFlyerLib?.updateServerUninstallToken(OnboardingApplication.context, token)
        }
    }

    override fun isLoggedIn(): Boolean {
        // Only the presence of a token is checked, not whether it is still valid.
        return AppPreferences.getString("access_token", "").isNotEmpty()
    }

    override fun getDeviceId(): String {
        return OnboardingApplication.androidId.nullToEmpty()
    }

    override fun getAppContext(): Context {
        return OnboardingApplication.context
    }

    override fun openPrivacyPolicy(context: Context) {
        BrowserLauncher.openUrl(context, "https://site.example/privacy")
    }

    override fun clearUserSession(context: Context) {
        AppPreferences.preferences.edit().clear().apply()
        RetrofitManager.clearCache()
        // The !! throws if UniqueHashPrefs.preferences is null, which would skip the Firebase and
        // browser cleanup below.
        UniqueHashPrefs.preferences!!.edit().remove("unique_hash_timestamp_column").apply()
        UniqueHashPrefs.preferences!!.edit().remove("unique_hash_encrypted_value_column").apply()

        // Clear Firebase identifiers
        try {
            // Firebase failures are logged and swallowed so browser data is still cleared.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(OnboardingApplication.context)
            firebaseAnalytics.setUserProperty("driver_id", null)
            firebaseAnalytics.setUserProperty("city_id", null)
            firebaseAnalytics.setUserProperty("locality_id", null)
        } catch (e: Exception) {
            TrackingHelper.logException(e)
        }

        BrowserLauncher.clearBrowserData(context)
    }

    override fun resetHttpCaches() {
        // Does nothing unless the remote-config flag is on.
        if (RemoteConfig.getInstance().getBoolean("should_enable_cronet_http_caching")) {
            RetrofitManager.clearCache()
            // Rebuild every cached Retrofit instance with a fresh client
            val retrofits = RetrofitManager.serviceRetrofits
            // Each key gets freshly initialised clients, and its entry is replaced with a Retrofit
            // built on that key's non-pinning client.
            for (key in retrofits.keys) {
                HttpClientManager.initializeClients(key)
                retrofits[key] = RetrofitManager.createServiceRetrofit(HttpClientManager.getNonPinningClient(key), key)
            }
        }
    }

    override fun getLifecycleCallbacks(): Application.ActivityLifecycleCallbacks? {
        // Wrapping in a WeakReference and calling get at once returns the same instance, or null
        // if there is none.
        return WeakReference(OnboardingApplication.instance).get()
    }

    override fun buildSnippetList(
        context: WeakReference<Context>,
        provider: SnippetInteractionProvider,
        holder: LifecycleHolder?,
        lifecycle: ZLifecycleObserver?
    ): ArrayList<Any?> {
        return snippetBuilder.createSnippetList(context, provider, holder, lifecycle)
    }

    override fun buildCachedSnippetList(
        context: WeakReference<Context>,
        provider: SnippetInteractionProvider,
        holder: LifecycleHolder?,
        lifecycle: ZLifecycleObserver?
    ): ArrayList<Any?> {
        return snippetBuilder.createInteractionList(context, provider, holder, lifecycle)
    }

    override fun createEmptyState(): OnboardingAppInfo {
        return OnboardingAppInfo()
    }

    override fun createView(
        activity: OnboardingActivity,
        isError: Boolean
    ): InAppUpdateHandler {
        return reviewViewFactory.createView(activity, isError)
    }

    override fun create(
        parent: HostActivity?,
        handler: AppReviewSubmitHandler
    ): InAppReviewManager {
        return inAppReviewFlow.create(parent, handler)
    }

    /**
     * Helpers behind the forwarding factory methods above, created when the host is constructed.
     */
    private val snippetBuilder = SnippetRendererHelper()
    private val reviewViewFactory = HostNameUtil()
    private val inAppReviewFlow = MiscHelpers
}
