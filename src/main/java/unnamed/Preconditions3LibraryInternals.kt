package unnamed

import android.graphics.Rect
import java.util.Locale

// Moved from Preconditions3.kt, unchanged: library-internal copies (Guava's preconditions, a
// byte-array ValueFunction, kotlinx.coroutines' select markers) that no app file calls. They stay
// out of the build, as README says of the *LibraryInternals.kt files.

/** Simple static methods to be called at the start of your own methods to verify
 * correct arguments and state.
 */
class Preconditions2 constructor() : ValueFunction, CacheKeyProvider {

  companion object {
    /**
     * This only matches edge coordinates. Rects that share a coordinate but sit far apart on the
     * other axis still count as adjacent.
     */
    @JvmStatic
    fun Rect.isAdjacentTo(rect: Rect): Boolean =
      right == rect.left || top == rect.bottom ||
        left == rect.right || bottom == rect.top

    /**
     * The hash is multiplied, rotated left by 15 and multiplied again, which spreads the bits. A
     * null input hashes as 0 and stays 0 through every step.
     */
    @JvmStatic
    fun smearHash(o: Any?): Int {
      val a: Int = (o?.hashCode() ?: 0).times(-0x3361d2af)
      return a.rotateLeft(15).times(0x1b873593)
    }

    @JvmField
    val INSTANCE: Preconditions2 = Preconditions2()

    @JvmField
    val SECONDARY_INSTANCE: Preconditions2 = Preconditions2()

    // Accepts a boolean expression; throws a lean
    // {@link IllegalArgumentException} (no message) if false.
    @JvmStatic
    fun checkArgument(condition: Boolean) {
      if (!condition) {
        throw IllegalArgumentException()
      }
    }

    // Accepts a boolean expression and a message; throws a lean
    // {@link IllegalArgumentException} with its toString as the
    // message if false.
    @JvmStatic
    fun checkArgumentWithMessage(condition: Boolean, message: String) {
      if (!condition) {
        throw IllegalArgumentException(message)
      }
    }

    // Checks that index is within the closed interval [0, max].
    @JvmStatic
    fun checkIndexInRange(index: Int, max: Int, messageFormat: String) {
      // Both ends are inclusive. With max 5, an index of 5 passes and 6 throws "(too high)".
      if (index < 0) {
        // messageFormat is inserted as a plain %s argument, so any format specifiers in it are not
        // expanded.
        throw IllegalArgumentException(
          String.format(
            Locale.US, "%s is out of range of [%d, %d] (too low)",
            messageFormat, 0, max
          )
        )
      } else if (index > max) {
        throw IllegalArgumentException(
          String.format(
            Locale.US, "%s is out of range of [%d, %d] (too high)",
            messageFormat, 0, max
          )
        )
      }
    }

    // Checks that index is not negative; the message names the checked value.
    @JvmStatic
    fun checkNonNegativeWithMessage(index: Int, messageFormat: String) {
      if (index < 0) {
        throw IllegalArgumentException("$messageFormat cannot be negative but was: " + index)
      }
    }

    // Checks that index is not negative.
    @JvmStatic
    fun checkNonNegative(index: Int) {
      if (index < 0) {
        throw IllegalArgumentException()
      }
    }

    // Accepts a reference as an argument; throws a lean
    // {@link NullPointerException} with the specified message if the
    // reference is null.
    @JvmStatic
    fun checkNotNull(o: Any?, message: String) {
      if (o == null) {
        throw NullPointerException(message)
      }
    }

    // Accepts a message and a boolean expression; throws a lean
    // IllegalStateException with the message if false.
    @JvmStatic
    fun checkStateWithMessage(message: String, condition: Boolean) {
      if (!condition) {
        throw IllegalStateException(message)
      }
    }
  }

  /**
   * A null input returns null. Any non-null value that is not a ByteArray throws
   * ClassCastException.
   */
  override fun apply(o: Any?): Any? = o as ByteArray?

  override fun getKey(): String? = Preconditions2::class.java.canonicalName
}
