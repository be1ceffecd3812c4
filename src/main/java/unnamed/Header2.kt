/*
 * Holds one name/value header pair, printed with the label Header.
 */
package unnamed

data class Header2(
  val name: String,
  val value: String,
) {
  override fun toString(): String = "Header(name=$name, value=$value)"
}
