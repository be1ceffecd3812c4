/*
 * A stateless singleton function whose every call returns the boxed Boolean true.
 */
package unnamed


object AlwaysTrueFunction : Function0<Any> {
    override fun invoke(): Any = true
}
