package unnamed

/** The marker the snippet data classes carry so that they can be passed in bundles. */
typealias Parcelable2 = java.io.Serializable
