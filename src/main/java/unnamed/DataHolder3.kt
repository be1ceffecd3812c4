/*
 * Wraps a SingletonValue as a PayloadProvider2 payload and always reports itself disabled.
 */
package unnamed

class DataHolder3(val data: SingletonValue): PayloadProvider2 {
    override fun getPayload(): SingletonValue = data

    override fun isEnabled(): Boolean {
        return false
    }

    override fun toString(): String = super.toString()
}
