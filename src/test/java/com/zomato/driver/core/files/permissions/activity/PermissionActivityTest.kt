/*
 * Exercises PermissionActivity, which reads a list of permissions from its PERMISSIONS extra and
 * asks for them with RC_REQUEST_PERMISSION as soon as it is set up. start() builds it and checks
 * that request, and the tests answer by calling onRequestPermissionsResult directly. When all are
 * granted it finishes with RESULT_OK. A denial keeps it open and shows a PermissionDialogFragment
 * under TAG, whose positive button opens this app's details screen in settings and finishes with
 * RESULT_CANCELED. A new intent repeats the request with that intent's list.
 */
package com.zomato.driver.core.files.permissions.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.zomato.driver.core.files.permissions.PermissionDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class PermissionActivityTest {

    /**
     * Two permissions, so the result arrays given below have two entries in this same order.
     */
    private val permissions = arrayListOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)

    private fun start(): PermissionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PermissionActivity::class.java)
            .putStringArrayListExtra(PermissionActivity.PERMISSIONS, permissions)
        val activity = Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
        // Robolectric's shadow records the last permission request, which shows the activity asked
        // during setup with no user action.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(PermissionActivity.RC_REQUEST_PERMISSION, request.requestCode)
        assertEquals(permissions, request.requestedPermissions.toList())
        return activity
    }

    @Test
    fun allGrantedFinishesWithOk() {
        val activity = start()
        activity.onRequestPermissionsResult(
            PermissionActivity.RC_REQUEST_PERMISSION,
            permissions.toTypedArray(),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)
        )
        // The shadow keeps what setResult was given, which is read here once the activity is
        // finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNewIntentRequestsItsOwnPermissions() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PermissionActivity::class.java)
        // The base intent carries no extra; copies of it get the first list and then a different
        // one, so the last request can only match the new intent's list.
        val controller = Robolectric.buildActivity(PermissionActivity::class.java, Intent(intent).putStringArrayListExtra(PermissionActivity.PERMISSIONS, permissions)).setup()
        val others = arrayListOf(Manifest.permission.RECORD_AUDIO)
        // newIntent delivers the intent to the running activity through onNewIntent instead of
        // creating a new one.
        controller.newIntent(Intent(intent).putStringArrayListExtra(PermissionActivity.PERMISSIONS, others))
        assertEquals(others, shadowOf(controller.get()).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun aDenialShowsTheDialogWhichOpensTheAppSettings() {
        val activity = start()
        // Camera is granted and location denied: one denial is enough to bring up the dialog.
        activity.onRequestPermissionsResult(
            PermissionActivity.RC_REQUEST_PERMISSION,
            permissions.toTypedArray(),
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        )
        // The dialog is shown through a fragment transaction, which runs only once the main looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(PermissionActivity.TAG) as PermissionDialogFragment?
        assertNotNull(dialog)
        assertTrue(!activity.isFinishing)

        // binding is the dialog's view binding; the button's label is checked against
        // go_to_setting at the end.
        dialog!!.binding!!.positiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The data URI names this app's package, so settings opens this app's own details page.
        assertEquals("package:" + activity.packageName, settings.dataString)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.go_to_setting), dialog.binding!!.positiveButton.text.toString())
    }
}
