package unnamed

/** Gson's field-name annotation, under the reader-given name that the sources import. */
typealias kt5 = com.google.gson.annotations.SerializedName
