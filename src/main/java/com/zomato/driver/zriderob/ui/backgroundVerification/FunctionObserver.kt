/*
 * Adapts a plain Kotlin function into a LiveData Observer, so function objects can be passed
 * straight to observe.
 */
package com.zomato.driver.zriderob.ui.backgroundVerification

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/*
    A class used to convert any function to an observer
*/
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Two observers are equal when the other is also an Observer and FunctionAdapter wrapping an
     * equal function. hashCode uses that same function, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        val isFunctionEqual = when {
            other is Observer<*> && other is FunctionAdapter -> {
                val fun2 = other.functionDelegate
                function == fun2
            }
            else -> false
        }

        return isFunctionEqual
    }

    override fun hashCode(): Int = function.hashCode()
}
