/*
 * Holds media picker settings and results as mutable fields and event live data; updateMode only
 * posts the chosen mode to modeEvents observers.
 */
package unnamed

import android.net.Uri

class MediaPickerViewModel2 : ViewModel2() {
    val uriResult = EventLiveData<Pair<Int, Uri?>>()
    val pathsResult = EventLiveData<ArrayList<String>>()
    var maxCount = 10
    var minCount: Int = 10
    var multiSelectEnabled: Boolean = false
    var cameraEnabled: Boolean = true
    var selectedIndex = -1
    var compressionQuality = 30
    val selectedPaths = ArrayList<String>()
    val modeEvents = EventLiveData<MediaType>()
    var pickCount = 1

    fun updateMode(mode: MediaType) {
        modeEvents.setValue(mode)
    }

    class ViewModelFactory : androidx.lifecycle.ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always returns a new instance with default settings, so the cast
         * holds only when MediaPickerViewModel2 is requested.
         */
        override fun <T : ViewModel2> create(modelClass: Class<T>): T {
            return MediaPickerViewModel2() as T
        }
    }
}
