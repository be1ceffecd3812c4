package unnamed

/**
 * Gson's TypeToken under the name its callers use. A subclass such as
 * `class X : GenericTypeHolder<Data>()` keeps its type argument readable at runtime through getType().
 */
typealias GenericTypeHolder<T> = com.google.gson.reflect.TypeToken<T>
