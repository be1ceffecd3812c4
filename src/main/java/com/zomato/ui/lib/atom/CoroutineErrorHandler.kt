/*
 * Registers itself under the CoroutineExceptionHandler key, so an uncaught exception from a
 * coroutine launched with this element in its context goes to ResourceUtils.logException.
 */
package com.zomato.ui.lib.atom

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.*

class CoroutineErrorHandler : AbstractCoroutineContextElement(
    CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ResourceUtils.logException(exception) // Logging the error
    }
}
