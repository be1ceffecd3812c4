/*
 * Base for processors, with toString fixed to class name and identity hash.
 */
package unnamed

abstract class AbstractProcessor {

    final override fun toString(): String =
        javaClass.simpleName + "@" + DebugToStringHelper.identityHashString(this)

    abstract fun process(input: Any?): Any?
}
