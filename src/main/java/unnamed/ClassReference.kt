/*
 * Wraps a Java Class as a target-class provider. Two wrappers are equal, and hash alike, exactly
 * when they hold the same Class.
 */
package unnamed

internal class ClassReference(private val jClass: Class<*>) : TargetClassProvider {
    override val targetClass: Class<*>
        get() = jClass

    override fun equals(other: Any?): Boolean {
        return other is ClassReference && (jClass == other.jClass)
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }
}
