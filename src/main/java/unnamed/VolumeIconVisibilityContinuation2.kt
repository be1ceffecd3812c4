/*
 * Suspend lambda body that hides a story fragment's volume icon. invoke copies it onto the given
 * completion and runs invokeSuspend directly, which finishes with Unit.
 */
package unnamed

import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType3

/** A coroutine body that hides the volume icon of a [ZStoryFragmentType3]. */
class VolumeIconVisibilityContinuation2(
    val fragment: ZStoryFragmentType3,
    completion: CoroutineContinuation<*>
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> =
        VolumeIconVisibilityContinuation2(fragment, completion) as CoroutineContinuation<Unit>

    override fun invokeSuspend(result: Any): Any? {
        ResultSupport.throwIfFailure(result)
        // GONE rather than INVISIBLE, so the icon takes no layout space; a null icon is left
        // alone.
        fragment.volumeIcon?.visibility = View.GONE
        return Unit
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as LaunchScope?, completion as CoroutineContinuation<*>) as VolumeIconVisibilityContinuation2)
            .invokeSuspend(Unit)
}
