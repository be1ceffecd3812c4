package unnamed

import java.io.Serializable

/**
 * Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under its reader-given name: it holds
 * the arity of the function type that its subclass implements.
 */
abstract class qh3(val arity: Int) : Serializable
