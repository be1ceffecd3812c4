package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale

/**
 * An authorization challenge: a scheme and its parameters.
 */
class HttpAuthChallenge(
    scheme: String,
    authParams: Map<String?, String>
) {

    /**
     * Returns the authorization scheme.
     *
     * Such as 'Basic', 'Digest', etc.
     */
    val scheme: String

    /**
     * The extra authorization params sent in the authorization challenge.
     *
     * Returns a map of parameters in the authorization reply if any were sent
     */
    val authParams: Map<String?, String>

    override fun equals(other: Any?): Boolean {
        if (other !is HttpAuthChallenge) return false

        return other.scheme == scheme && other.authParams == authParams
    }

    override fun hashCode(): Int {
        return TextHelper.hashCombine(scheme, 899, 31) + authParams.hashCode()
    }

    override fun toString(): String {
        return "$scheme authParams=$authParams"
    }

    init {
        this.scheme = scheme
        // LinkedHashMap keeps the given parameter order. If two names normalize to the same key,
        // the later value wins but keeps the earlier position.
        val builder = LinkedHashMap<String?, String>()
        for (entry in authParams.entries) {
            val key = entry.key
            val value = entry.value
            // Parameter names are normalized with Locale.US; a null name stays null
            builder.put(
                key?.let { HttpUrlUtil.normalizeCase(Locale.US, it) },
                value
            )
        }
        // The wrapped map is held only by this object, so authParams cannot change after
        // construction.
        this.authParams = Collections.unmodifiableMap<String?, String>(builder)
    }
}
