/*
 * A debounced tap takes a picture on the fragment's selfie camera view; it throws if the binding
 * is null.
 */
package unnamed

import android.view.View
import com.zomato.driver.zriderselfie.selfiecapture.SelfieCaptureFragment

class SelfieCaptureClickListener(
    private val selfieCaptureFragment: SelfieCaptureFragment
) : DebouncedClickListener() {
    public override fun onDebouncedClick(v: View?) {
        selfieCaptureFragment.binding!!.selfieCameraView.takePicture()
    }
}
