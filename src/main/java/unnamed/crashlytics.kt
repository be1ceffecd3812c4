package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Firebase Crashlytics' KTX accessor, under the name that the sources import. */
val com.google.firebase.ktx.Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
