/*
 * One-argument function object that returns its argument unchanged, null included.
 */
package unnamed

public object IdentityFunction : ArityLambda(1), Function1<Any?, Any?> {

    override operator fun invoke(p: Any?): Any? = p

}
