/*
 * Debounced capture-click handler. It copies the fragment's latest face rectangle, face and
 * detection result into the fields that analytics reads, tracks the click with them, then triggers
 * takePicture.
 */
package unnamed

import android.view.View
import com.zomato.driver.zriderselfie.faceselfie.FaceSelfieFragment
import com.zomato.driver.zriderselfie.ui.SelfieCameraView

class SelfieRetakeClickListener(val fragment: FaceSelfieFragment) : DebouncedClickListener() {

    override fun onDebouncedClick(v: View?) {
        val fragment = this.fragment
        fragment.faceBounds = fragment.faceRect
        fragment.lastFace = fragment.firstFace
        fragment.lastResult = fragment.lastDetectionResult
        fragment.analytics.trackCaptureButtonClicked(
            null,
            fragment.faceBounds,
            fragment.lastFace,
            fragment.lastResult
        )
        // If the binding or its camera view is null, the click is still tracked but no picture is
        // taken.
        val binding = fragment.binding
        if (binding != null) {
            val cameraView: SelfieCameraView? = binding.selfieCameraView
            if (cameraView != null) {
                cameraView.takePicture()
            }
        }
    }
}
