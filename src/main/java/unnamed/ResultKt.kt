package unnamed

// Turns a completion state into a Result; an exceptional completion becomes a failure.
@Suppress("UNCHECKED_CAST")
fun <T> unwrapResult(state: Any?): Result<T> =
  if (state is ExceptionalCompletion) {
    Result.failure(state.cause)
  } else {
    // The cast is unchecked, so a state of the wrong type fails later where it is used.
    Result.success(state as T)
  }
