/*
 * Checks the introduction screen's two paths: without a stored token it asks for notification
 * permission, then for location once that is answered, and its button opens LoginActivity; with an
 * access_token present at creation it opens FormSelectionActivity and finishes.
 */
package com.calvizo.onboarding.ui.appIntroductory.view

import android.Manifest
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.ui.auth.view.LoginActivity
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class AppIntroductoryActivityTest {

    @Test
    fun asksForNotificationsThenLocationAndGoesOnToLogin() {
        val controller = Robolectric.buildActivity(AppIntroductoryActivity::class.java).setup()
        val activity = controller.get()
        val shadow = shadowOf(activity)

        // The prompts come one after the other; the buttons stay off until they are answered.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadow.lastRequestedPermission.requestedPermissions.single())
        // Granting in the shadow first makes later permission checks report granted.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Robolectric does not answer the request itself, so the result is delivered by hand; 0 is
        // PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(shadow.lastRequestedPermission.requestCode, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(0))
        // Either the fine or the coarse permission name passes.
        assertTrue(shadow.lastRequestedPermission.requestedPermissions.any { it.contains("LOCATION") })

        activity.binding.button.performClick()
        // Reading nextStartedActivity takes the intent off the queue.
        assertEquals(LoginActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }

    @Test
    fun aSignedInRiderGoesOnToFormSelectionAndBackDoesNotReturnToTheIntro() {
        // The token only has to exist while the activity is created.
        AppPreferences.putStringSync("access_token", "token")
        val activity = Robolectric.buildActivity(AppIntroductoryActivity::class.java).setup().get()
        // Removed straight after creation, so the token does not reach tests that run later.
        AppPreferences.remove("access_token")
        assertEquals(FormSelectionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Left open, the intro would start again on back and open form selection once more.
        assertTrue(activity.isFinishing)
    }
}
