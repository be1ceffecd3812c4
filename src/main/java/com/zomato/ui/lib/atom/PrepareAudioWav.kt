package com.zomato.ui.lib.atom

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.ResourceUtils

/** Logs a failure while ZUnlockButton prepares the sound of a completed slide. */
class PrepareAudioWav : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ResourceUtils.logException(exception)
    }
}
