package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * LiveData that the view models post their request states and one-off results to.
 */
open class EventLiveData<T> : MutableLiveData<T>()
