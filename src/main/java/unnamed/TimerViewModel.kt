/*
 * Holds the timer's pause flag, its last update time and two event streams, and each ...Data
 * property is the same instance as its counterpart.
 */
package unnamed

import androidx.lifecycle.ViewModel

class TimerViewModel : ViewModel() {
    var isPaused: Boolean = false
    var lastUpdateTime: Long = 0
    val currentIndex: EventLiveData<Int> = EventLiveData()
    val currentIndexData: EventLiveData<Int> = currentIndex
    val items: EventLiveData<UiState> = EventLiveData()
    val itemsData: EventLiveData<UiState> = items
}
