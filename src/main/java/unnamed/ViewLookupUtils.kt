package unnamed

/** ViewLookup under the name that one caller uses. */
typealias ViewLookupUtils = ViewLookup
