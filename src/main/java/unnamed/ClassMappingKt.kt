package unnamed

import kotlin.reflect.KClass

/**
 * Returns original Java [Class] instance corresponding to the given [KClass] instance.
 */
public inline fun <T : Any> kotlin.reflect.KClass<T>.
        getJavaClass(): Class<T> =
    (this as TargetClassProvider).getTargetClass() as Class<T>

/**
 * Returns the original Java [Class] instance of the `boxed` Kotlin type corresponding to the given [KClass] instance.
 */
public val <T
        : Any> KClass<T>
        .javaObjectType: Class<T>
    get() = (this as TargetClassProvider).getTargetClass()
        .let {
            // Primitive classes map to their boxed type by name, so int becomes java.lang.Integer
            // and void becomes java.lang.Void. Non-primitives pass through. The receiver must be a
            // TargetClassProvider or the cast throws.
            if (!it.isPrimitive) it as Class<T> else when (it
                .name) {
                "boolean" -> java.lang.Boolean::class.java
                "char" -> java.lang.Character::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "int" -> java.lang.Integer::class.java
                "float" -> java.lang.Float::class.java
                "long" -> java.lang.Long::class.java
                "double" -> java.lang.Double::class.java
                "void" -> java.lang.Void::class.java
                else -> it
            } as Class<T>
        }
