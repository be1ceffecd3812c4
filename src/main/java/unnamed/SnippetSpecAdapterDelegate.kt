package unnamed

/** Gson's TypeToken under the name that TextFieldSnippetDelegate extends. */
typealias SnippetSpecAdapterDelegate<T> = com.google.gson.reflect.TypeToken<T>
