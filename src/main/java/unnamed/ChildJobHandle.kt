/*
 * Disposable resource exposing an optional parent job and a Boolean-returning callback for a
 * child's cancellation cause.
 */
package unnamed

interface ChildJobHandle : DisposableResource {

    fun childCancelled(cause: Throwable): Boolean

    val parent: CoroutineJob?
}
