package unnamed

/**
 * Gson's TypeToken under the name its callers use. A subclass such as
 * `class X : ParameterizedTypeHolder<Data>()` keeps its type argument readable at runtime through getType().
 */
typealias ParameterizedTypeHolder<T> = com.google.gson.reflect.TypeToken<T>
