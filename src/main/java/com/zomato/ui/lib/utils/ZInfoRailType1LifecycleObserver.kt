package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.utils.ZLifecycleObserver

/**
 * The lifecycle observer that info rail type 1 views share: the last bound InfoRailSnippetView
 * registers itself as its handler.
 */
@JvmField
val ZInfoRailType1LifecycleObserver: ZLifecycleObserver = ZLifecycleObserver()
