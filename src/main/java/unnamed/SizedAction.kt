/*
 * Base for an action with a fixed width and height that subclasses apply to an ActionTarget.
 */
package unnamed

abstract class SizedAction(val width: Int, val height: Int) {
    abstract fun apply(animator: ActionTarget)
}
