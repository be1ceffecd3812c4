/*
 * An abstract Throwable callback whose handle method also accepts null; subclasses must implement
 * both handle and invoke.
 */
package unnamed

abstract class ThrowableHandler2 : (Throwable) -> Unit {
    abstract fun handle(throwable : Throwable?)
}
