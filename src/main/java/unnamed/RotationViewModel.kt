package unnamed

import kotlinx.coroutines.Job

class RotationViewModel(val repo: MonitorRepo) : ResponseHandler(){

    var pendingRequest: PendingRequest? = null

    /** The running onboarding selfie upload, if any. */
    var uploadJob: Job? = null

    /**
     * Both are built on first use. onCleared creates the closeable if it was never used, then
     * closes it. The renderer is the upload's event tracker.
     */
    @get:JvmName("renderer") val renderer: AnalyticsTracker by lazy { AnalyticsTracker() }
    private val closeable = lazy(ClosableFactory)

    val rotationAngles = listOf(0, 90, 270, 180)

    val statusLiveData = EventLiveData<Resource<Boolean>>()

    init {
        EventLiveData<Any>()
    }


    override fun onCleared() {
        closeable.value.close()
    }

    fun getRenderer(): AnalyticsTracker {
        return renderer
    }

}
