/*
 * Two-argument function object that reports whether its arguments are equal by ==.
 */
package unnamed

public object EqualsFunction : ArityLambda(2), Function2<Any?, Any?, Boolean> {

    override operator fun invoke(p0: Any?, p1: Any?): Boolean = p0 == p1

}
