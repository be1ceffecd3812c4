/*
 * Calls Throwable.addSuppressed through reflection. The method is looked up once, when the holder
 * object is first touched, and calls do nothing if it was not found.
 */
package unnamed

import java.lang.reflect.Method

public open class SuppressedExceptionHelper {
    /**
     * Exceptions thrown by Method.invoke, such as InvocationTargetException, propagate to the
     * caller.
     */
    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val method = AddSuppressedHolder.addSuppressedMethod
        method?.invoke(cause, exception)
    }

    public object AddSuppressedHolder {
        public val addSuppressedMethod: Method?

        init {
            // Class.methods returns public methods including inherited ones, so only a public
            // addSuppressed(Throwable) can match.
            val maybeMethods = Throwable::class.java.methods
            var maybeAddSuppressedMethod: Method? = null

            // Looks for the public addSuppressed(Throwable) method.
            for (method in maybeMethods) {
                if (method.name == "addSuppressed") {
                    val parameterTypes = method.parameterTypes
                    if (parameterTypes.singleOrNull() == Throwable::class.java) {
                        maybeAddSuppressedMethod = method
                        break
                    }
                }
            }
            addSuppressedMethod = maybeAddSuppressedMethod

            // getSuppressed is searched for as well, but the result is not kept.
            var index = 0
            while (index < maybeMethods.size && maybeMethods[index].name != "getSuppressed") {
                ++index
            }
        }
    }
}
