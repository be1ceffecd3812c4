package unnamed

import android.view.View
import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

/**
 * Clicks of the selfie preview screen, by kind: 0 is its left button, retake, which goes back to
 * the capture screen that the preview was put over.
 */
class SelfiePreviewClickRouter(private val kind: Int, private val fragment: SelfiePreviewFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.parentFragmentManager.popBackStack()
        }
    }
}
