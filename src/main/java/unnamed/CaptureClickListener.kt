/*
 * Tapping the capture control makes the fragment's selfie camera view take a picture.
 */
package unnamed

import android.view.View
import com.zomato.driver.zriderselfie.assetselfie.AssetSelfieFragment

class CaptureClickListener(
    private val fragment: AssetSelfieFragment
) : DebouncedClickListener() {
    public override fun onDebouncedClick(v: View?) {
        fragment.binding!!.selfieCameraView.takePicture()
    }
}
