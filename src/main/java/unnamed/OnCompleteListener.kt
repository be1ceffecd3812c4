package unnamed

/** Play services' task OnCompleteListener, under the name that the sources use. */
typealias OnCompleteListener<T> = com.google.android.gms.tasks.OnCompleteListener<T>
