package unnamed

import android.widget.FrameLayout
import androidx.camera.view.PreviewView
import androidx.viewbinding.ViewBinding

/**
 * Views of layout selfie_camera_view, bound by SelfieCameraView: the camera preview and the white
 * layer that lights the face for a front-camera shot.
 */
class SelfieCameraViewBinding(
    private val rootView: FrameLayout,
    val flashLayout: FrameLayout,
    val previewView: PreviewView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
