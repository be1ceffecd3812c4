/*
 * Declares a read-only List holding constants of a single enum type, with no extra members.
 */
package unnamed

interface EnumList<E : Enum<E>> : List<E>
