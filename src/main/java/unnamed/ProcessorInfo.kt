/*
 * Reads the runtime's available processor count once, when the object first loads.
 */
package unnamed

object ProcessorInfo {
    @JvmField
    val CORE_COUNT = Runtime.getRuntime().availableProcessors()
}
