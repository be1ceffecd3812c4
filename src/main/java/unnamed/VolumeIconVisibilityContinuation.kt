/*
 * State holder for the suspending volumeIconVisibility: on each resume it stores the result and
 * calls that function again, passing itself along with the owning fragment.
 */
package unnamed

import com.zomato.android.zcommons.zStories.ZStoryFragmentType3

/**
 * Custom continuation class to manage the state of volumeIconVisibility.
 */
internal class VolumeIconVisibilityContinuation(
    val owner: ZStoryFragmentType3,
    completion: CoroutineContinuation<Any?>?
) : ContextualContinuation(completion) {
    var fragment: ZStoryFragmentType3? = null
    var result: Any? = null
    var continuationState = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // OR-ing in Int.MIN_VALUE sets the top bit and keeps the lower bits of continuationState
        // as they were.
        continuationState = continuationState or Int.MIN_VALUE
        return ZStoryFragmentType3.volumeIconVisibility(owner, this)
    }
}
