package unnamed

/** kotlinx.coroutines' Dispatchers, under the name that the sources use. */
typealias Dispatchers = kotlinx.coroutines.Dispatchers
