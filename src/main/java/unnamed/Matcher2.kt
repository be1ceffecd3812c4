/*
 * Predicate base; subclasses decide whether a value of type F matches.
 */
package unnamed

abstract class Matcher2<F> {
    abstract fun matches(value: F): Boolean
}
