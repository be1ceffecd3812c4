package unnamed

import com.zomato.android.zmediakit.photos.photos.view.CameraActivity

class CameraResultForwarder(
    val callback: CameraModeSwitcher
) : ValueReceiver {
    /**
     * Null values are forwarded too. The callback decides what they mean.
     */
    override fun accept(value: Any?) {
        // Pass the result through to the delegate without modification
        val filter = CameraActivity.CODE_NONE
        callback.invoke(value)
    }
}
