/*
 * A serializable holder of two ints, either of which may be null.
 */
package unnamed

import java.io.Serializable

class IntPair(
    val first: Int?,
    val second: Int?
) : Serializable
