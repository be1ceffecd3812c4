/*
 * Exposes a nullable flag: true, false or null.
 */
package unnamed

interface BooleanProvider {
    val enabled: Boolean?
}
