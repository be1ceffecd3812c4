package unnamed

/** Gson's expose annotation, under the name that the sources use. */
typealias JsonExpose = com.google.gson.annotations.Expose
