package unnamed

/** Gson's field-name annotation, under the name that the sources import. */
typealias SerializedName = com.google.gson.annotations.SerializedName
