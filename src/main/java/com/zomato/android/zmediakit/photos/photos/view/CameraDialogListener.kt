/*
 * Handles the two buttons of an AlertDialog2 shown for a CameraActivity. The negative button
 * deletes the file behind each selected path, dismisses the dialog and finishes the activity. The
 * positive button shows the progress container, then either hands the selected paths to a
 * MediaProcessingTask on the thread pool or returns them straight to the activity.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.net.Uri
import android.os.AsyncTask
import android.view.View
import java.io.File
import unnamed.CameraSessionTracker
import unnamed.AlertDialog2
import unnamed.MediaProcessingTask
import unnamed.ResourceUtils

class CameraDialogListener(private val activity: CameraActivity) : AlertDialog2.OnDialogButtonClickListener {

    override fun onNegativeButtonClick(dialog: AlertDialog2?) {
        val selectedPaths = activity.viewModel?.selectedPaths
        if (selectedPaths != null) {
            try {
                val count = selectedPaths.size
                for (i in 0 until count) {
                    // Plain paths and file URIs both yield the same file path here; an exception
                    // ends the loop, is logged, and the dialog is still dismissed.
                    val rImagePath: Uri = Uri.parse(selectedPaths[i])
                    val myFile = File(rImagePath.path)
                    if (myFile.exists()) {
                        myFile.delete()
                    }
                }
            } catch (e: Exception) {
                ResourceUtils.logException(e)
            }
        }
        dialog?.dismiss()
        activity.finish()
    }

    override fun onPositiveButtonClick(dialog: AlertDialog2?) {
        CameraSessionTracker.getInstance().onCaptureConfirmed()
        val progressContainer = activity.progressContainer
        progressContainer?.visibility = View.VISIBLE
        dialog?.dismiss()
        if (activity.viewModel?.cameraEnabled == true) {
            MediaProcessingTask(activity.viewModel?.selectedPaths, activity.mediaAdapter, activity.applicationContext)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } else {
            // A null list becomes an empty one, so returnImagePaths always receives a list.
            val imagePaths = activity.viewModel?.selectedPaths ?: ArrayList()
            activity.returnImagePaths(imagePaths)
        }
    }
}
