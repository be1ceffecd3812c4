/*
 * Shows the splash layout, logs a screen-view event, then picks the next screen from two stored
 * preferences and finishes itself. A non-empty access token with no stored form id leads to
 * FormSelectionActivity. A token with a form id opens the form through BrowserLauncher. With no
 * token it opens login. Each branch calls finish(), so the splash is removed once the next screen
 * is launched.
 */
package com.calvizo.onboarding.ui.splash.view

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import com.calvizo.storeob.R
import unnamed.ActivitySplashBinding
import unnamed.AndroidUtils
import unnamed.AnalyticsEventType
import unnamed.AnalyticsEvents
import unnamed.AppPreferences
import unnamed.BaseScreenActivity
import unnamed.BrowserLauncher
import unnamed.CoreKitDeepLinkHandler
import unnamed.nullToEmpty

class SplashActivity : BaseScreenActivity() {

  val tracker: AnalyticsEvents by lazy { AnalyticsEvents() }

  var binding: ActivitySplashBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Inflate the splash layout and make sure the logo view is present
    val rootView = layoutInflater.inflate(R.layout.activity_splash, null, false)
      ?: throw NullPointerException("rootView")
    val layout = rootView as ConstraintLayout
    binding = ActivitySplashBinding(layout)
    // Throws with the logo's resource name if the inflated layout has no view with that id, before
    // the layout is shown.
    if (AndroidUtils.findChildViewById(layout, R.id.logo) == null) {
      val resourceName = layout.resources.getResourceName(R.id.logo)
      throw NullPointerException("Missing required view with ID: $resourceName")
    }
    setContentView(binding?.rootView)
    tracker.trackEvent(
      AnalyticsEventType.SCREEN_VIEWED,
      mapOf(
        "page_name" to "splash_page",
        "event_type" to nullToEmpty(CoreKitDeepLinkHandler.communicator.getUserType()),
      ),
    )
    // The token check comes first, so a stored form id without a token still leads to login.
    if (AppPreferences.getString("access_token", "").isNotEmpty()) {
      if (AppPreferences.getString("form_id", "").isEmpty()) {
        // Access token present but no form id: route to FormSelectionActivity
        BrowserLauncher.launchIntent(this, Intent(this, FormSelectionActivity::class.java))
        finish()
      } else {
        BrowserLauncher.openForm(this)
        finish()
      }
    } else {
      BrowserLauncher.openLogin(this)
      finish()
    }
  }
}
