package unnamed

/** The name some files give to AndroidX's ActivityResultCallback. */
typealias SuccessCallback<O> = androidx.activity.result.ActivityResultCallback<O>
