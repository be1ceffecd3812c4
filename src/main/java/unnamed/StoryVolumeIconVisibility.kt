/*
 * Coroutine body that hides the story fragment's volume icon. create builds a fresh instance with
 * the new completion, and invoke creates one and runs it. invokeSuspend sets the icon's visibility
 * to 8, View.GONE, then finishes with Unit.
 */
package unnamed

import com.zomato.android.zcommons.zStories.ZStoryFragmentType4

class StoryVolumeIconVisibility(val fragment : ZStoryFragmentType4 ,completion : by0<Any?>?) : vb6(2 ,completion) ,Function2<cz0? ,by0<Unit> ,Any?>
{
    override fun create(value : Any? ,completion : by0<*>) : by0<Unit> { return StoryVolumeIconVisibility(fragment ,completion as by0<Any?>) as by0<Unit> }
    override fun invoke(p1 : cz0? ,p2 : by0<Unit>) : Any? = (create(p1 ,p2) as StoryVolumeIconVisibility).invokeSuspend(Unit)
    override fun invokeSuspend(result : Any?) : Any?
    {
        val coroutineSuspendedTemp  = ez0.COROUTINE_SUSPENDED
        jd5.b(result)
        fragment.binding!!.volumeIcon.setVisibility(8)
        return Unit
    }
}
