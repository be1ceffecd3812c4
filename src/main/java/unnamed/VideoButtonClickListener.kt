package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity

/**
 * The camera screen's video switch: puts the camera in video mode once audio may be recorded.
 * Otherwise it asks for RECORD_AUDIO under request code 8, whose grant the activity turns into
 * video mode.
 */
class VideoButtonClickListener(val activity: CameraActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            activity.viewModel?.updateMode(MediaType.VIDEO)
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), 8)
        }
    }
}
