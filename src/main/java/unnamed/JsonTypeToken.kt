package unnamed

/**
 * Gson's TypeToken under the name its callers use: a subclass keeps its type argument readable at
 * runtime.
 */
typealias JsonTypeToken<T> = com.google.gson.reflect.TypeToken<T>
