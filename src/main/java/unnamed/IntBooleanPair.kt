package unnamed

import java.io.Serializable

/**
 * Serializable holder of a nullable Int and a nullable Boolean, both fixed at construction.
 */
class IntBooleanPair(number :Int?, flag : Boolean?) : Serializable {
    val number : Int? = number

    val flag : Boolean? = flag
}
