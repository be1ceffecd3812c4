/*
 * Contract for supplying an optional SingletonValue payload together with an enabled flag.
 */
package unnamed

interface PayloadProvider2 {
    fun getPayload(): SingletonValue?

    fun isEnabled(): Boolean
}
