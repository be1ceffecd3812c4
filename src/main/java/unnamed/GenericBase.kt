/*
 * An empty abstract base that carries only a type parameter.
 */
package unnamed

abstract class GenericBase<T>
