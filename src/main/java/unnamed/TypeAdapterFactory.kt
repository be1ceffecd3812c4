package unnamed

/** Gson's TypeAdapterFactory, under the name that the sources use. */
typealias TypeAdapterFactory = com.google.gson.TypeAdapterFactory
