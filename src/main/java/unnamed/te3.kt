package unnamed

/** Gson's JsonAdapter annotation, under the name that the sources use. */
typealias te3 = com.google.gson.annotations.JsonAdapter
