/*
 * Subclasses build an androidx.work.b from an untyped list of inputs.
 */
package unnamed

abstract class WorkRequestFactory {
    abstract fun create(inputs: ArrayList<*>): androidx.work.b
}
