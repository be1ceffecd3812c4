/*
 * Turns a stories Resource2 into a new Resource2 and sets it on the given LiveDataHolder. SUCCESS
 * with data becomes success. SUCCESS without data becomes an error that carries the resource's
 * message, or the no-data string when there is no message. ERROR keeps its message, and LOADING
 * becomes loading.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import unnamed.Resource2.ResourceFactory
import unnamed.Resource2.Status2

class StoriesStatusHandler(private val resultLiveData: LiveDataHolder<Resource2<ZStoriesResponseData?>?>) : Function1<Resource2<ZStoriesResponseData?>, Unit> {
    override operator fun invoke(resource: Resource2<ZStoriesResponseData?>) {
        when (resource.status) {
            Status2.SUCCESS -> {
                val responseData: ZStoriesResponseData? = resource.data
                if (responseData != null) {
                    resultLiveData.setValue(ResourceFactory.success(responseData))
                } else {
                    resultLiveData.setValue(
                        ResourceFactory.errorWithOptionalMessage(
                            if (resource.message != null) resource.message else ResourceUtils.getString(
                                R.string.story_no_data_available
                            )
                        )
                    )
                }
            }
            // The message is passed as it is and may be null.
            Status2.ERROR -> {
                resultLiveData.setValue(ResourceFactory.errorWithOptionalMessage(resource.message))
            }
            Status2.LOADING -> {
                resultLiveData.setValue(ResourceFactory.loading())
            }
            else -> {}
        }
    }
}
