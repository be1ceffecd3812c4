package unnamed

/** Gson's field-name annotation, under the name that the sources use. */
typealias JsonFieldName = com.google.gson.annotations.SerializedName
