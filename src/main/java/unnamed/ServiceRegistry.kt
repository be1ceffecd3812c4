/*
 * Exposes to Java a static call that applies toPixelsSystem to a nullable Int and passes null
 * through.
 */
package unnamed

class ServiceRegistry {

    companion object {
        @JvmStatic
        fun normalizeInteger(value: Int?): Int? = value?.toPixelsSystem()
    }
}
