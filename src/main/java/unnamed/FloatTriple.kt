/*
 * A mutable, subclassable holder of three floats, each starting at zero.
 */
package unnamed

open class FloatTriple {

    var first: Float = 0f
    var second: Float = 0f
    var third: Float = 0f
}
