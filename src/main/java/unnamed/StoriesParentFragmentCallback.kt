/*
 * Function object that passes each stories resource, which may be null, straight to the fragment's
 * handleResponse.
 */
package unnamed

import com.zomato.android.zcommons.zStories.ZStoriesParentFragment

class StoriesParentFragmentCallback(private val fragment: ZStoriesParentFragment) : (Resource2<LockdownStoriesData>?) -> Unit {
    override fun invoke(resource: Resource2<LockdownStoriesData>?) {
        fragment.handleResponse(resource)
    }
}
