package unnamed

/** Gson's JsonAdapter annotation, under the name that the sources use. */
typealias JsonDeserialize = com.google.gson.annotations.JsonAdapter
