package unnamed

/** Gson's expose annotation, under the name that the sources use. */
typealias JsonExposed = com.google.gson.annotations.Expose
