package unnamed

/** Gson's expose annotation, under the name that the sources import. */
typealias Expose = com.google.gson.annotations.Expose
