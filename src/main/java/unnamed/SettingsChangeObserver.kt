/*
 * Content observer that makes the media store reload its media on every change notification.
 */
package unnamed

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

class SettingsChangeObserver(val listener: MediaPhotoStore, handler: Handler?) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        listener.loadMedia(true)
    }
}
