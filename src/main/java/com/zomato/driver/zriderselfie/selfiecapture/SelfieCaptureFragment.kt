/*
 * Shows a live camera view with a capture button and, once a photo is saved, replaces itself with
 * the preview screen. onCreateView builds the binding from the two required child views,
 * onViewCreated wires the button and binds the camera to the view lifecycle with cameraCallback,
 * and onDestroyView drops the binding. Camera failures are only tracked and, for capture errors,
 * toasted. A saved image's URI, together with a file name built from this instance's session id
 * and the capture time, is handed to SelfiePreviewFragment on the back stack.
 */
package com.zomato.driver.zriderselfie.selfiecapture

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.base.ui.BaseFragmentV2
import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment
import com.zomato.driver.zriderselfie.ui.SelfieCameraView
import java.io.File
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import unnamed.FragmentSelfieCaptureBinding
import unnamed.IdGenerator
import unnamed.ResourceUtils
import unnamed.SelfieAnalyticsTracker
import unnamed.SelfieCaptureClickListener
import unnamed.ViewBindingHelper

class SelfieCaptureFragment : BaseFragmentV2() {

    var binding: FragmentSelfieCaptureBinding? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Generated once per fragment instance, so every capture made here shares this prefix and
     * differs only by timestamp.
     */
    private val sessionId = IdGenerator.generateId()
    val logger by lazy { SelfieAnalyticsTracker("selfie_capture") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_selfie_capture, null, false)
        // missingId always holds the id being checked, so the exception names the first absent
        // view: if capture_button exists but selfie_camera_view does not, the message names
        // selfie_camera_view.
        var missingId = R.id.capture_button
        val captureButton = ViewBindingHelper.findChildViewById(view, R.id.capture_button) as ImageView?
        if (captureButton != null) {
            missingId = R.id.selfie_camera_view
            val selfieCameraView =
                ViewBindingHelper.findChildViewById(view, R.id.selfie_camera_view) as SelfieCameraView?
            if (selfieCameraView != null) {
                val root = view as ConstraintLayout
                binding = FragmentSelfieCaptureBinding(root, captureButton, selfieCameraView)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled so views are not held past the view's lifetime; the binding!! uses in
        // onViewCreated rely on onCreateView having set it just before.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.captureButton.setOnClickListener(SelfieCaptureClickListener(this))
        // Binding to viewLifecycleOwner ties the camera to the view's lifetime rather than the
        // fragment's.
        binding!!.selfieCameraView.bindCamera(viewLifecycleOwner, cameraCallback)
    }

    private val cameraCallback = object : SelfieCameraView.CaptureListener {
        override fun onException(exception: Exception) {
            // Generic camera exceptions are only tracked; the user sees no message for them.
            logger.trackCameraException(exception.message)
        }
        override fun onCaptureError(exception: ImageCaptureException) {
            logger.trackCameraException(exception.message)
            ResourceUtils.showToast(ResourceUtils.getString(R.string.image_capture_failed))
        }

        override fun onImageSaved(output: ImageCapture.OutputFileResults, file: File) {
            // The callback can arrive after the fragment has been detached, and then no
            // transaction is attempted.
            if (!isAdded) return
            val timestamp = System.currentTimeMillis()
            // When the saved result carries no URI, one is built from the file the image was
            // written to.
            val uri = output.savedUri ?: Uri.fromFile(file)
            // For example, session id "s1" and a time of 1000 give "s1_1000.jpg".
            val fileName = "${sessionId}_${timestamp}.jpg"
            activity?.supportFragmentManager?.let { fragmentManager ->
                // Shows the captured selfie in the preview screen
                val transaction = fragmentManager.beginTransaction()
                // Replaces the contents of R.id.container with the preview, under the tag
                // "SelfieViewerFragment".
                transaction.replace(
                    R.id.container,
                    SelfiePreviewFragment.newInstance(
                        imageUri = uri,
                        fileName = fileName
                    ),
                    "SelfieViewerFragment"
                )
                // Kept on the back stack so pressing back returns to the camera screen.
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }
    }
}
