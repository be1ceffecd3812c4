/*
 * Exposes a nullable flag saying whether an offset should be added.
 */
package unnamed

interface ShouldAddOffsetProvider {
    val shouldAddOffset: Boolean?
}
