package unnamed

/** Gson's field-name annotation, under the name that the sources use. */
typealias JsonKey = com.google.gson.annotations.SerializedName
