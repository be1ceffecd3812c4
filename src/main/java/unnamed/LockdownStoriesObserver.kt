package unnamed

/**
 * Forwards each story update of the repository into the view model's stories live data.
 */
class LockdownStoriesObserver(
    private val liveData: LiveDataHolder<Resource2<StoryGroupData>?>,
    val viewModel: LockdownStoriesViewModel
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        liveData.value = value as Resource2<StoryGroupData>?
    }
}
