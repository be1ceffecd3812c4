/*
 * Supplies the network kit with app-side callbacks: reading and rotating session tokens in
 * AppPreferences, a logout signal when the network layer reports one, the device location, the
 * shared Gson and an optional disk cache setting. It reaches the application through
 * OnboardingApplication.getInstance, so it works only after that class's onCreate has set the
 * singleton. onInitialize asks the application to rebuild its network setup, which creates a new
 * communicator of this class.
 */
package com.calvizo.onboarding

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zomato.driver.zriderob.network.base.RotateTokenResponse
import java.io.File
import unnamed.AnalyticsEventType
import unnamed.AnalyticsEvents
import unnamed.AppPreferences
import unnamed.AuthManager
import unnamed.BaseOnboardingCallbacks
import unnamed.CacheConfig
import unnamed.Event
import unnamed.EventBus
import unnamed.LogoutEvent
import unnamed.LocationKitBridgeHolder
import unnamed.ReAuthenticateUserCoroutine
import unnamed.OtpApi
import unnamed.RemoteConfig
import unnamed.ServiceFactory
import unnamed.UserAuthRequestBody
import unnamed.nullToEmpty

class ZRiderNetworkCommunicatorImpl :
    BaseOnboardingCallbacks() {

    /**
     * Records a LOGOUT analytics event with the url and error code, either of which may be null,
     * then publishes LogoutEvent on the EventBus for subscribers.
     */
    override fun notifyListener(errorCode: Int?, url: String?) {
        val analyticsLogger = AnalyticsEvents()
        analyticsLogger.trackEvent(
            AnalyticsEventType.LOGOUT,
            mapOf(
                "event_type" to "triggered",
                "event_value" to "LogoutInterceptor",
                "url" to url,
                "error_code" to errorCode?.toString()
            )
        )
        EventBus.publish(Event(LogoutEvent, null))
    }

    /**
     * Returns the Android ID, or an empty string when it could not be read.
     */
    override fun getAppName(): String = OnboardingApplication.getAndroidId().nullToEmpty()

    /**
     * Example: (12.97, 77.59) yields that pair, while a latitude or longitude of exactly 0.0
     * yields null, so zero is treated as no fix.
     */
    override fun getLocation(): Pair<Double, Double>? = LocationKitBridgeHolder.currentLocation.latitude.let { lat ->
        val lng = LocationKitBridgeHolder.currentLocation.longitude
        if (lat != 0.0 && lng != 0.0) Pair(lat, lng) else null
    }

    override fun getUserId(): String? = getToken()

    override fun getGson(): Gson = OnboardingApplication.gson

    /**
     * An empty stored token becomes null, so callers see null rather than an empty string.
     */
    override fun getToken(): String? {
        return AppPreferences.getString("access_token", "").takeIf { it.isNotEmpty() }
    }

    /**
     * The re-auth call runs on the IO dispatcher. Both tokens are saved only when success is true
     * and both are non-null, but the returned access token comes from any non-null response, even
     * one without success.
     */
    override suspend fun refreshToken(): String? {
        val authManager = AuthManager(ServiceFactory.create<OtpApi>())
        val requestBody = UserAuthRequestBody(refreshToken = AppPreferences.getString("refresh_token", ""))
        val result: RotateTokenResponse? = withContext(Dispatchers.IO) {
            ReAuthenticateUserCoroutine(authManager, requestBody).invoke()
        }

        if (result != null && result.success == true) {
            if (result.accessToken != null && result.refreshToken != null) {
                AppPreferences.putStringAsync("access_token", result.accessToken)
                AppPreferences.putStringAsync("refresh_token", result.refreshToken)
            }
        }
        return result?.accessToken
    }

    override fun getApplication(): OnboardingApplication {
        return OnboardingApplication.getInstance()
    }

    override fun releaseResources() {
    }

    override fun onSessionCleared() {
    }

    /**
     * Caching is off (null) unless the remote flag is set. The network-cache subfolder is used
     * when it exists or can be created; otherwise the plain cache directory is used.
     */
    override fun getCacheConfig(): CacheConfig? {
        if (RemoteConfig.getInstance().getBoolean("should_enable_cronet_http_caching")) {

            val path = "${OnboardingApplication.getInstance().cacheDir.absolutePath}/network-cache"

            val cacheFile = File(path).let { file ->
                return@let if (file.exists() || file.mkdirs()) file
                else OnboardingApplication.getInstance().cacheDir
            }

            return CacheConfig(true, cacheFile, 4)
        }

        return null
    }

    override fun onInitialize() {
        OnboardingApplication.getInstance().initNetwork()
    }
}
