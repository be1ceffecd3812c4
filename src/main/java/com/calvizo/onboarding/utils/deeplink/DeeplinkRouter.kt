package com.calvizo.onboarding.utils.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDelegate
import com.calvizo.onboarding.ui.splash.view.SplashActivity
import com.calvizo.storeob.R
import com.zomato.driver.core.utils.eventlogger.LifecycleEventLoggerImpl
import unnamed.AnalyticsEventType
import unnamed.AnalyticsEvents
import unnamed.AppsFlyerEventTracker
import unnamed.CoreKitDeepLinkHandler
import unnamed.DeepLinkResultListener
import unnamed.HostPageIntentRouter
import unnamed.OnboardingDeepLinkHandler
import unnamed.RemoteConfig
import unnamed.RemoteConfigHolder
import unnamed.TrackingHelper
import unnamed.getQueryParams
import unnamed.nullToEmpty

class DeeplinkRouter : Activity() {

  init {
    // The logger instance is not kept
    LifecycleEventLoggerImpl()
  }

  val appsFlyerHolder = AppsFlyerEventTracker()
  var deeplinkUri: String? = null
  var handled = false
  val tracker: AnalyticsEvents by lazy { AnalyticsEvents() }
  val stepIdRegex: String by lazy {
    RemoteConfigHolder.configLazy
    RemoteConfig.getInstance().getString("step_id_regex")
  }

  /**
   * Parse the deeplink URI and start the screen it points to.
   * Links with an invalid step_id (other than the "default" host) and links that cannot be
   * routed go to the splash screen instead.
   */
  fun routeUri(uri: String, fromUserAction: Boolean) {
    try {
      val ui = Uri.parse(uri)
      val isStoreOnboardingScheme =
        (ui.scheme == "storeonboarding" || ui.scheme == "warehouseonboarding")
      val isHttpScheme = ui.scheme == "http" || ui.scheme == "https"
      // Other schemes start nothing and leave handled false, so onCreate finishes the router.
      if (!isStoreOnboardingScheme && !isHttpScheme) {
        return
      }

      val pageKey = ui.host
      val params = ui.getQueryParams()
      val stepIdFromQuery = ui.getQueryParameter("step_id").orEmpty()
      // A missing step_id is tested as an empty string. The pattern is read from remote config
      // once per router instance.
      val isStepIdValid = stepIdFromQuery.matches(stepIdRegex.toRegex())

      // The "default" host skips the step_id check. Any other host with a failing id restarts at
      // the splash in a cleared task.
      if (!isStepIdValid && pageKey != "default") {
        tracker.trackUnsafeDeeplink(uri)
        val intent =
          Intent(this, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
          }
        startActivity(intent)
        return
      }

      val onboardingHandler = OnboardingDeepLinkHandler
      if (onboardingHandler.communicator.isLoggedIn() && pageKey != null) {
        // Navigate using HostPageIntentRouter
        val targetIntent = HostPageIntentRouter.resolveIntent(this, pageKey, params)
        // The "default" host gets no page_name extra.
        if (pageKey != "default" && targetIntent != null) {
          targetIntent.putExtra("page_name", pageKey)
        }

        if (targetIntent != null) {
          tracker.trackDeeplinkReceived(uri, fromUserAction)
          startActivity(targetIntent)
          finish()
          // Only this branch sets handled. Every other path, including a caught exception, leaves
          // it false and the router finishes in onCreate.
          handled = true
        } else {
          // No route for this host: fall back to the handler's intent
          tracker.trackDeeplinkReceived(uri, fromUserAction)
          val intent = onboardingHandler.createIntent(this, params)
          startActivity(intent)
        }
      } else {
        // Not logged in or no host: start Splash
        val intent =
          Intent(this, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
          }
        startActivity(intent)
      }
    } catch (e: Exception) {
      TrackingHelper.logException(e)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    super.onCreate(savedInstanceState)

    tracker.trackEvent(
      AnalyticsEventType.SCREEN_VIEWED,
      mapOf(
        "page_name" to "deeplink_router_page",
        "event_type" to nullToEmpty(CoreKitDeepLinkHandler.communicator.getUserType()),
      ),
    )
    setContentView(R.layout.deeplink_router)
    val intent = this.intent
    val listener = DeepLinkResultListener(this)
    // Deep-link callbacks are wired only when the AppsFlyer library instance exists.
    appsFlyerHolder.appsFlyerLib?.let {
      it.performOnDeepLinking(intent, this)
      it.subscribeForDeepLink(listener)
    }
    // Read incoming parameters to determine deep link URI
    intent.extras?.let { extras ->
      if (extras.containsKey("uri")) {
        deeplinkUri = extras.getString("uri")
      }
    }

    // If a deeplink URI was provided, route to the appropriate flow
    if (!deeplinkUri.isNullOrEmpty()) {
      routeUri(deeplinkUri ?: "", false)
    }

    // Otherwise use the data of a VIEW intent as the deeplink URI.
    if (TextUtils.isEmpty(deeplinkUri) && intent != null && intent.action != null) {
      if (Intent.ACTION_VIEW == intent.action) {
        val uri = intent.data
        deeplinkUri = "$uri"
        routeUri(deeplinkUri ?: "", false)
      }
    }

    // Log received deeplink event after processing
    TrackingHelper.trackLifecycle(
      TrackingHelper.LifecycleState.RECEIVED,
      TrackingHelper.ComponentType.DEEPLINK,
      deeplinkUri,
    )

    // A router that started nothing, or only a fallback, is closed here.
    if (!handled) {
      finish()
    }
  }

  companion object {
    const val NO_FLAGS = 0
  }
}
