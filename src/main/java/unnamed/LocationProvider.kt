package unnamed

import androidx.lifecycle.LiveData

/**
 * Gives the latest stored location: the location database's query of its newest row, which
 * updates whenever a location is stored.
 */
class LocationProvider private constructor() {

    val locationSource: LocationSource = LocationSource()

    class LocationSource {
        private val liveData: LiveData<LocationPing?> by lazy {
            @Suppress("UNCHECKED_CAST")
            LocationDatabaseHolder.database.entityDao().getDatabase()
        }

        fun getLocationLiveData(): LiveData<LocationPing?> = liveData
    }

    companion object {
        private val lazyInstance by lazy { LocationProvider() }

        @JvmStatic
        fun getInstance(): LocationProvider = lazyInstance
    }
}
