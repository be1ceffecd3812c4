package unnamed

import kotlinx.coroutines.Job

class RotationViewModel(val repo: MonitorRepo) : ResponseHandler(){

    /** The running onboarding selfie upload, if any. */
    var uploadJob: Job? = null

    /**
     * Built on first use. The renderer is the upload's event tracker. The upload runs in
     * viewModelScope, which is closed when the view model is cleared.
     */
    @get:JvmName("renderer") val renderer: AnalyticsTracker by lazy { AnalyticsTracker() }

    val rotationAngles = listOf(0, 90, 270, 180)

    val statusLiveData = EventLiveData<Resource<Boolean>>()

    init {
        EventLiveData<Any>()
    }

    fun getRenderer(): AnalyticsTracker {
        return renderer
    }

}
