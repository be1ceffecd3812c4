/*
 * Both outcomes act on the same cast fragment. True goes straight to its camera launcher. False
 * builds PermissionDialogData from string resources and shows a PermissionDialogFragment in the
 * fragment's child FragmentManager, wired to an AppSettingsPermissionListener. A null result
 * returns without doing anything.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.driver.core.files.permissions.PermissionDialogFragment
import com.zomato.driver.zriderob.ui.videoassist.selfie.OBSelfieV2Fragment

/**
 * The camera permission result of OBSelfieV2Fragment: granted opens the selfie camera, denied
 * shows the dialog that leads to the app settings. fragment must be an OBSelfieV2Fragment.
 */
class PermissionCallbacks(val fragment: Any) : SuccessCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        val safeResult = result as Boolean?
        val safeFragment = fragment as OBSelfieV2Fragment
        when (safeResult) {
            true -> {
                safeFragment.launchSelfieCamera()
            }
            false -> {
                val listener = AppSettingsPermissionListener(safeFragment)
                // This is assigned exactly once, in either branch. Both branches pass title,
                // primary and secondary button text, with a null fourth argument, and differ only
                // in the title string.
                val dialogData: PermissionDialogData
                // Media permissions get their own dialog text
                if (arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_AUDIO")
                        .contains("android.permission.CAMERA")
                ) {
                    val title = ResourceUtils.getString(R.string.media_permission)
                    val primaryButton = ResourceUtils.getString(R.string.permission_dialog_primary_button_is_denied)
                    val secondaryButton = ResourceUtils.getString(R.string.permission_dialog_secondary_button)
                    dialogData = PermissionDialogData(title, primaryButton, secondaryButton, null)
                } else {
                    val title = ResourceUtils.getString(R.string.camera_permission)
                    val secondaryButton = ResourceUtils.getString(R.string.permission_dialog_secondary_button)
                    val primaryButton = ResourceUtils.getString(R.string.permission_dialog_primary_button_is_denied)
                    dialogData = PermissionDialogData(title, primaryButton, secondaryButton, null)
                }
                // The listener and data are set on the dialog before showDialog is called. The
                // dialog is added under the tag "tag" to the fragment's child manager, so its
                // lifecycle follows that fragment.
                val dialog = PermissionDialogFragment()
                dialog.listener = listener
                dialog.dialogData = dialogData
                dialog.showDialog(safeFragment.childFragmentManager, "tag")
            }
            null -> return
        }
    }
}
