package unnamed

/**
 * The item at index, or null when the list is null or has no such index; the form of
 * List.getItemOrNull that takes the list as an argument.
 */
fun <T> getItemOrNull(index: Int, list: List<T>?): T? = list.getItemOrNull(index)
