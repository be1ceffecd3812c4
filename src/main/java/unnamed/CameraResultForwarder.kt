package unnamed

import androidx.lifecycle.Observer

import com.zomato.android.zmediakit.photos.photos.view.CameraActivity

class CameraResultForwarder(
    val callback: CameraModeSwitcher
) : ValueReceiver<MediaType>, Observer<MediaType> {

    override fun onChanged(value: MediaType) = accept(value)

    /**
     * The mode is passed to the delegate without modification.
     */
    override fun accept(value: MediaType) {
        // Pass the result through to the delegate without modification
        val filter = CameraActivity.CODE_NONE
        callback.invoke(value)
    }
}
