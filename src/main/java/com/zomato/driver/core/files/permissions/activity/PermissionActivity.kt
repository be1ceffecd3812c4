/*
 * Asks the system for the runtime permissions listed in the launching intent and reports the
 * outcome as the activity result. Each creation or new intent reads the list and requests it under
 * one request code. The callback either sets RESULT_OK and finishes, or stays open behind a dialog
 * whose listener is an AppSettingsNavigator. A missing or empty list finishes at once with no
 * result set.
 */
package com.zomato.driver.core.files.permissions.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.calvizo.storeob.R
import com.zomato.driver.core.files.permissions.PermissionDialogFragment
import unnamed.AppSettingsNavigator
import unnamed.PermissionDialogData
import unnamed.ResourceUtils

class PermissionActivity : AppCompatActivity() {

    fun requestPermissionsFromIntent() {
        val permissions = intent?.getStringArrayListExtra(PERMISSIONS)?.toTypedArray()

        if (permissions.isNullOrEmpty()) {
            finish()
            return
        }
        ActivityCompat.requestPermissions(this, permissions, RC_REQUEST_PERMISSION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation is left unspecified only on API 26 exactly; every other level is locked to
        // portrait.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        requestPermissionsFromIntent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent first makes requestPermissionsFromIntent read its extra rather
        // than the one from the first launch.
        setIntent(intent)
        requestPermissionsFromIntent()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RC_REQUEST_PERMISSION) {
            // Indexes grantResults by the positions in permissions; with empty arrays all()
            // returns true, so the result is RESULT_OK.
            val allPermissionsAreGranted =
                permissions.indices.all { grantResults[it] == PackageManager.PERMISSION_GRANTED }
            if (allPermissionsAreGranted) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // On any denial no result is set and the activity is not finished here.
                PermissionDialogFragment().apply {
                    listener = AppSettingsNavigator(this@PermissionActivity)
                    dialogData = PermissionDialogData(
                        ResourceUtils.getString(R.string.permission_not_granted),
                        ResourceUtils.getString(R.string.go_to_setting),
                        null,
                        false
                    )
                }.show(supportFragmentManager, TAG)
            }
        }
    }

    companion object {
        const val RC_REQUEST_PERMISSION = 41223
        const val PERMISSIONS = "permissions"
        const val TAG = "PermissionDialogFragment"
    }
}
