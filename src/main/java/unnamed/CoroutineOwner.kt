package unnamed

import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.android.zcommons.zStories.db.ZStoriesEntity

/**
 * ZStoriesDao that delegates storage to StoriesDao and exposes results through two event live data
 * fields.
 */
class CoroutineOwner(
    val commonsKitTag: String,
    iZStoryDataFetcher: IZStoryDataFetcher,
    val zStoriesDAO: StoriesDao
) : ZStoriesDao {
    val iZStoryDataFetcher: StoryDataSource = iZStoryDataFetcher
    val storiesLiveData: EventLiveData<Resource<ZStoriesResponseData>> =
        EventLiveData<Resource<ZStoriesResponseData>>()
    val storyLiveData: EventLiveData<Resource<ZStoriesResponseData>> =
        EventLiveData<Resource<ZStoriesResponseData>>()
    val exceptionHandler: ErrorHandlerContext = ErrorHandlerContext(this)
    var scope: CoroutineContextHolder? = null
    var job: JobHandle? = null

    init {
        // Created and not kept.
        OwnerErrorHandler(this)
    }

    /**
     * Returns null and launches nothing until scope is set. Work runs on the background dispatcher
     * combined with the given element.
     */
    fun launchInScope(element: kotlin.coroutines.a, block: Function1<*, *>): JobHandle? {
        val holder = this.scope
        return if (holder != null) {
            CoroutineBuilders.launch(holder, CoroutineDispatchers.background.plus(element), ExecuteOnBackgroundCoroutine(block, null), 2)
        } else {
            null
        }
    }

    override suspend fun findByKey(storyId: String): ZStoriesEntity? {
        return this.zStoriesDAO.getStory(storyId)
    }

    /**
     * Deletes the stored story for storyId.
     */
    override suspend fun fetchByKey(storyId: String) {
        this.zStoriesDAO.deleteStory(storyId)
    }

    override suspend fun updateByKey(status: Int, storyId: String) {
        this.zStoriesDAO.updateStatus(status, storyId)
    }

    /**
     * Cancels any earlier job so only the latest request runs. job becomes null when no scope is
     * set.
     */
    override fun deleteByKey(storyId: String) {
        val currentJob: JobHandle? = this.job
        if (currentJob != null) {
            currentJob.cancel(null)
        }
        val launched = launchInScope(this.exceptionHandler, ZStoriesDetailsFetcher(this, storyId, null, null, null, null))
        this.job = launched
        if (launched != null) {
            // The job is stored before it is started.
            launched.start()
        }
    }
}
