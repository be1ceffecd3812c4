package unnamed

/**
 * Gson's TypeToken under the name its callers use. A subclass such as
 * `class X : TypeToken<Data>()` keeps its type argument readable at runtime through getType().
 */
typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
