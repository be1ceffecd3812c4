package unnamed

import androidx.lifecycle.Observer


class CameraResultForwarder(
    val callback: CameraModeSwitcher
) : ValueReceiver<MediaType>, Observer<MediaType> {

    override fun onChanged(value: MediaType) = accept(value)

    /**
     * The mode is passed to the delegate without modification.
     */
    override fun accept(value: MediaType) {
        // Pass the result through to the delegate without modification
        callback.invoke(value)
    }
}
