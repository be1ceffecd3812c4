package unnamed

/** Gson's expose annotation, under the reader-given name that the sources import. */
typealias qy1 = com.google.gson.annotations.Expose
