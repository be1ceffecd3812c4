/*
 * Holds one shared PlatformAdapterProvider, exposed to Java callers as a static field.
 */
package unnamed

object ConstantsHolder {
    @JvmField
    val instance: PlatformAdapterProvider = PlatformAdapterProvider()
}
