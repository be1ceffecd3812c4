package unnamed

/**
 * Gson's TypeToken under the name its callers use. A subclass such as
 * `class X : BaseActionDataList<Data>()` keeps its type argument readable at runtime through getType().
 */
typealias BaseActionDataList<T> = com.google.gson.reflect.TypeToken<T>
