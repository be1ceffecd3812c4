package unnamed

/** AppCompat's ContextThemeWrapper, under the reader-given name that the sources use. */
typealias xx0 = androidx.appcompat.view.ContextThemeWrapper
