/*
 * Puts the face-selfie screen into its multiple-face error state by changing views in the
 * fragment's binding. Calling the class as a function clears the fragment's retry count, sets the
 * capture button's visibility based on the host, hides the progress icon, writes a white error
 * message into the status text and swaps the overlay to a red drawable. The progress icon and
 * status text are reached through safe calls, so they are skipped when the binding or the view is
 * absent.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.zomato.driver.zriderselfie.faceselfie.FaceSelfieFragment
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Shows the multiple-face error state on the selfie screen.
 */
class FaceDetectionErrorCoroutine(private val fragment: FaceSelfieFragment) {
    operator fun invoke() {
        fragment.retryCount = 0
        // On a production host the capture button stays visible, so the user can take another
        // photo; on any other host it is hidden.
        if(fragment.isProdHost) { fragment.binding?.captureButton?.let { showView(it) }
        } else {
            hideView(fragment.binding?.captureButton)
        }
        fragment.binding?.progressIcon?.let { hideView(it) }
        fragment.binding?.textProcessStatus?.let {
            fragment.textDataProvider
            // The message is the multiple-face string with a space added in front, in white
            // semibold text with a white icon.
            bindTextDataDefaults(it, ZTextData.Companion.create(35, TextData(" " + ResourceUtils.getString(R.string.multiple_face_detected),
                ColorData("white"),
                TextSizeData("semibold", "500"),
                IconData("e93d",
                    null,
                    null,
                    ColorData("white"))
            )))
        }
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // method must only run while the fragment is attached.
        fragment.binding?.selfieOverlay?.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.face_selfie_overlay_red))
    }
}
