/*
 * Holds four optional StatusHolder values, each of which may be null.
 */
package unnamed

class NullableStateQuad(
    val firstState: StatusHolder?,
    val secondState: StatusHolder?,
    val thirdState: StatusHolder?,
    val fourthState: StatusHolder?
)
