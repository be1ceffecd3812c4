/*
 * Updates the face selfie screen after a face is detected. It counts the call, hides the loader
 * and switches the overlay to its green drawable. Once the count reaches 20, it shows the
 * face-detected text with the progress image. Before that, it shows the please-wait text with the
 * progress image hidden.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.zomato.driver.zriderselfie.faceselfie.FaceSelfieFragment
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData

fun runFaceDetectedUi(fragment: FaceSelfieFragment) {
    // The counter stops at 30, and since 30 is at least 20, the face-detected branch stays chosen
    // once it is reached.
    if (fragment.retryCount < 30) {
        fragment.retryCount++
    }
    fragment.binding?.loaderView?.visibility = View.GONE
    fragment.binding?.progressImage?.let { it.showView() }
    fragment.binding?.selfieOverlay?.setImageDrawable(
        ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.face_selfie_overlay_green
        )
    )

    // Example: a retryCount of 19 on entry becomes 20 and takes this branch, while 18 becomes 19
    // and shows the wait text.
    if (fragment.retryCount >= 20) {
        fragment.binding?.textProcessStatus?.let {
            fragment.textDataProvider
            it.bindTextDataDefaults(
                ZTextData.Companion.create(
                    35,
                    TextData(
                        StringConcatUtils.concat(" ", ResourceUtils.getString(R.string.face_detected)),
                        ColorData("white"),
                        TextSizeData("semibold", "500"),
                        IconData("e93b", null, null, ColorData("white"))
                    )
                )
            )
        }
        fragment.binding?.progressImage?.showView()
    } else {
        fragment.binding?.progressImage?.hideView()
        fragment.binding?.textProcessStatus?.let {
            fragment.textDataProvider
            it.bindTextDataDefaults(
                ZTextData.Companion.create(
                    35,
                    TextData(
                        StringConcatUtils.concat(" ", ResourceUtils.getString(R.string.face_detected_please_wait)),
                        ColorData("white"),
                        TextSizeData("semibold", "500"),
                        IconData("e93b", null, null, ColorData("white"))
                    )
                )
            )
        }
    }
}
