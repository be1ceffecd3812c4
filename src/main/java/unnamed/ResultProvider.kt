package unnamed

/**
 * Extends StringCallback with an observable session state.
 */
interface ResultProvider : StringCallback {
    fun getSessionState(): EventLiveData<Boolean>
}
