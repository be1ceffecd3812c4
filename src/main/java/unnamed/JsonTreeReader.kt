package unnamed

/** Gson's JsonTreeReader, under the name that the sources use. */
typealias JsonTreeReader = com.google.gson.internal.bind.JsonTreeReader
