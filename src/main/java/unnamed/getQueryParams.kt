package unnamed

import android.net.Uri

/**
 * The link's query parameters by name; a parameter given more than once keeps its first value.
 */
fun Uri.getQueryParams(): HashMap<String, String> {
    val params = HashMap<String, String>()
    // An opaque link such as mailto: has no query to read.
    if (!isHierarchical) return params
    for (name in queryParameterNames) {
        getQueryParameter(name)?.let { params[name] = it }
    }
    return params
}
