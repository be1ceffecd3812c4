package unnamed

/**
 * Gson's TypeToken under the name its callers use. A subclass such as
 * `class X : aw6<Data>()` keeps its type argument readable at runtime through getType().
 */
typealias aw6<T> = com.google.gson.reflect.TypeToken<T>
