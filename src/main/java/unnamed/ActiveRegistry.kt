/*
 * A single shared set of objects kept in insertion order and exposed to Java as a static field.
 */
package unnamed

object ActiveRegistry {

  @JvmField
  val instances: LinkedHashSet<Any?> = LinkedHashSet()
}
