package unnamed

import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment

/**
 * Custom alert listener for story fragment dialogs.
 *
 * Reacts to dialog button actions only while the host activity is neither finishing nor destroyed.
 */
class StoriesDialogListener(
    val activityRef: HostActivity?,
    val fragment: ZStoriesParentFragment
) : ZCustomAlertDialog.AlertListener {

    override fun onPositiveClick(dialog: ZCustomAlertDialog?) {
        // When the activity is null, finishing or destroyed, the click is ignored and the dialog
        // stays up.
        activityRef?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            dialog?.dismiss()
        }
    }

    override fun onNegativeClick(dialog: ZCustomAlertDialog?) {
        activityRef?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            dialog?.dismiss()

            // Also finishes the fragment's host activity, which may differ from activityRef, after
            // dismissing the dialog.
            fragment.activity?.finish()
        }
    }
}
