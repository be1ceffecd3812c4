/*
 * Serves ZStoriesDao by forwarding lookups, deletes and status updates straight to the wrapped
 * StoriesDao, and runs story-detail requests as coroutines. deleteByKey cancels any earlier
 * request job, then launches getZStoryDetails on Dispatchers.IO with the error-handler context.
 * The job is stored so the next call can cancel it. scope must be assigned before deleteByKey
 * runs. While it is null, nothing launches and job is reset to null.
 */
package unnamed

import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.android.zcommons.zStories.db.ZStoriesEntity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class CoroutineOwner(
    val commonsKitTag: String,
    iZStoryDataFetcher: ApiCallRepository,
    val zStoriesDAO: StoriesDao
) : ZStoriesDao {
    val iZStoryDataFetcher: ApiCallRepository = iZStoryDataFetcher
    val storiesLiveData: EventLiveData<Resource2<ZStoriesResponseData>> =
        EventLiveData<Resource2<ZStoriesResponseData>>()
    val storyLiveData: EventLiveData<Resource2<ZStoriesResponseData?>> =
        EventLiveData<Resource2<ZStoriesResponseData?>>()
    val exceptionHandler: ErrorHandlerContext = ErrorHandlerContext(this)
    /**
     * Stays null until set from outside. launchInScope does nothing while it is null.
     */
    var scope: CoroutineContextHolder? = null
    var job: Job? = null

    init {
        // Created and not kept.
        CoroutineErrorHandler2(this)
    }

    /**
     * Combines Dispatchers.IO with the given context, so element, such as an error handler, is
     * applied on top of IO. Returns null instead of launching when no scope holder is set.
     */
    fun launchInScope(element: CoroutineContext, block: suspend () -> Unit): Job? {
        val holder = this.scope
        return if (holder != null) {
            CoroutineBuilders.launch(holder, Dispatchers.IO.plus(element)) { block() }
        } else {
            null
        }
    }

    override suspend fun findByKey(storyId: String): ZStoriesEntity? {
        return this.zStoriesDAO.getStory(storyId)
    }

    override suspend fun fetchByKey(storyId: String) {
        // Removes the stored story for this id and does not read it.
        this.zStoriesDAO.deleteStory(storyId)
    }

    override suspend fun updateByKey(status: Int, storyId: String) {
        this.zStoriesDAO.updateStatus(status, storyId)
    }

    override fun deleteByKey(storyId: String) {
        val currentJob: Job? = this.job
        if (currentJob != null) {
            currentJob.cancel(null)
        }
        // Cancelling first keeps at most one request from this class running, the most recent one.
        val launched = launchInScope(this.exceptionHandler) { getZStoryDetails(null, storyId, null, null) }
        this.job = launched
        if (launched != null) {
            launched.start()
        }
    }
}
