package unnamed

/** Firebase's FirebaseApp, under the name that the sources use. */
typealias FirebaseApp = com.google.firebase.FirebaseApp
