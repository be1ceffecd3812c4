package unnamed

/** The Firebase KTX entry point, under the name that the sources use. */
typealias Firebase = com.google.firebase.ktx.Firebase
