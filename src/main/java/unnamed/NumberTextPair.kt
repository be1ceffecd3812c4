/*
 * Serializable holder of an optional number and optional text.
 */
package unnamed

import java.io.Serializable

class NumberTextPair(
    val number : Int?,
    val text : String?
) : Serializable
