package unnamed

/**
 * Gson's TypeToken under the name its callers use. A subclass such as
 * `class X : CapturedType<Data>()` keeps its type argument readable at runtime through getType().
 */
typealias CapturedType<T> = com.google.gson.reflect.TypeToken<T>
