/*
 * An enum with three values naming one side or both sides.
 */
package unnamed

enum class Side {
  LEFT,
  RIGHT,
  BOTH
}
