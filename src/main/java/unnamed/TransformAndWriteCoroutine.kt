package unnamed

internal suspend fun <T> transformAndWrite(
    transform: suspend (t: T) -> T,
    currentData: Any?
): Any? {
    // The cast to T is unchecked, so a wrong type fails only inside transform.
    return transform(currentData as T)
}
