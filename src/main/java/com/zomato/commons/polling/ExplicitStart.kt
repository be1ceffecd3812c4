/*
 * Attaches the poller's observer to its owner's lifecycle on the main dispatcher.
 */
package com.zomato.commons.polling

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun <T : Any> LifecycleAwarePoller<T>.explicitStart() =
    scope.launch(Dispatchers.Main) { owner?.lifecycle?.addObserver(observer) }
