package unnamed

/** Gson's JsonAdapter annotation, under the name that the sources use. */
typealias JsonAdapter = com.google.gson.annotations.JsonAdapter
