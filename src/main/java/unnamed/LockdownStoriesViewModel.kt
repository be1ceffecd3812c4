package unnamed

import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData

class LockdownStoriesViewModel(lockdownStoriesRepository: CoroutineOwner, storyPiggybackData: StoryPiggybackData?) : ViewModelBase(), MessageListener {
  val storiesLiveData: LiveDataHolder<Resource2<StoryGroupData>?>
  val repository: ZStoriesDao
  @JvmField
  var selectedStoryId: String? = null

  /**
   * Also calls deleteByKey on the repository with the same id; a null id loads nothing.
   */
  fun setSelectedStoryId(storyId: String?) {
    selectedStoryId = storyId
    storyId?.let { repository.deleteByKey(it) }
  }

  /** The stories screen reports its commons tag; the repository keeps the one it was made with. */
  override fun onMessage(message: String) {}

  init {
    storiesLiveData = LiveDataHolder()
    repository = lockdownStoriesRepository

    // The repository's scope is set from this view model before the sources are added.
    lockdownStoriesRepository.scope = viewModelScope

    var liveData: LiveDataHolder<Resource2<StoryGroupData>?>

    liveData = storiesLiveData

    // Story updates from the repository are forwarded into storiesLiveData through
    // LockdownStoriesObserver.
    liveData.addSource(
      lockdownStoriesRepository.storiesLiveData,
      CallbackAdapter3(LockdownStoriesObserver(liveData, this))
    )

    val liveData2: LiveDataHolder<Resource2<ZStoriesResponseData?>?> = LiveDataHolder()

    liveData2.addSource(
      lockdownStoriesRepository.storyLiveData, Function1Consumer2(StoriesStatusHandler(liveData2))
    )
  }
}
