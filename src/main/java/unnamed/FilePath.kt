package unnamed

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement
import java.io.File
import java.nio.file.Path
import java.nio.file.Paths

class FilePath(
  val bytes: ByteString,
) : Comparable<FilePath> {

  /**
   * Splits on both '/' and '\\'. For example, "a//b\\c" gives [a, "", b, c]. A trailing separator
   * adds no empty last segment.
   */
  fun segments(): ArrayList<ByteString> {
    val result = ArrayList<ByteString>()

    // Skip the root, including a backslash that directly follows it.
    val rootLength = rootLength(this)

    var segmentStart =
      when {
        // -1 means no root, so splitting starts at the first byte.
        rootLength == -1 -> 0
        rootLength < bytes.size && bytes[rootLength] == '\\'.code.toByte() -> rootLength + 1
        else -> rootLength
      }

    for (i in segmentStart until bytes.size) {
      if (bytes[i] == '/'.code.toByte() || bytes[i] == '\\'.code.toByte()) {
        val startIndex = segmentStart
        val endIndex = i
        result.add(bytes.substring(startIndex, endIndex))
        segmentStart = i + 1
      }
    }

    if (segmentStart < bytes.size) {
      val startIndex = segmentStart
      val endIndex = bytes.size
      result += bytes.substring(startIndex, endIndex)
    }

    return result
  }

  fun parent(): FilePath? {
    // "." and root paths have no parent, nor do paths whose last segment is "..".
    if (bytes == DOT ||
      bytes == SLASH ||
      bytes == BACKSLASH ||
      bytes.rangeEquals(bytes.size - DOT_DOT.size, DOT_DOT, DOT_DOT.size) && (
        bytes.size == 2 ||
          bytes.rangeEquals(bytes.size - 3, SLASH, 1) ||
          bytes.rangeEquals(bytes.size - 3, BACKSLASH, 1)
        )
    ) return null

    // Find the last slash, either forward or backwards.
    val lastSlashIndex = bytes.lastIndexOf(SLASH).takeIf { it != -1 }
      ?: bytes.lastIndexOf(BACKSLASH)

    // volumeLetter() is null whenever a '/' exists, so this matches only a backslash. For example,
    // "C:\\x" gives "C:\\", and "C:\\" gives null.
    if (lastSlashIndex == 2 && volumeLetter() != null) {
      // Volume rooted paths 'C:/' keep the root when there is more path.
      if (bytes.size != 3) {
        return FilePath(bytes.substring(0, lastSlashIndex + 1))
      }
      return null
    }
    if (lastSlashIndex == 1 && bytes.rangeEquals(0, BACKSLASH, BACKSLASH.size)) {
      // A path starting with a backslash followed by a name has no parent.
      return null
    }
    // For example, "C:x" gives "C:", and "C:" alone has no parent.
    if (lastSlashIndex == -1 && volumeLetter() != null) {
      // Just a volume letter
      if (bytes.size != 2) {
        return FilePath(bytes.substring(0, 2))
      }
      return null
    }

    return when (lastSlashIndex) {
      -1 -> FilePath(DOT)
      // Keep the leading slash of a rooted path.
      0 -> FilePath(bytes.substring(0, 1))
      else -> FilePath(bytes.substring(0, lastSlashIndex))
    }
  }

  override fun compareTo(other: FilePath): Int {
    return bytes.compareTo(other.bytes)
  }

  /**
   * The child is parsed without normalizing, and resolvePath is also told not to normalize.
   */
  fun resolve(child: String): FilePath {
    val buffer = Buffer()
    buffer.writeUtf8(child)
    return resolvePath(this, path = buffer.toPath(false), normalize = false)
  }

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is FilePath -> false
    else -> bytes == other.bytes
  }

  override fun hashCode() = bytes.hashCode()

  fun toFile(): File = File(toString())

  /** Converts this path to a Java NIO [Path][java.nio.file.Path]. */
  @IgnoreJRERequirement
  fun toNioPath(): Path = Paths.get(toString())

  /**
   * Returns the volume letter for this path, or null if there isn't one. Volume letters only are
   * supported in Windows or other DOS-based operating systems.
   */
  fun volumeLetter(): Char? {
    // Any '/' disqualifies the path. "C:\\x" has a volume letter, but "C:/x" does not.
    if (bytes.indexOf(SLASH) != -1 || bytes.size < 2 || bytes[1] != ':'.code.toByte()) {
      return null
    }
    val c = bytes[0].toInt().toChar()
    // Only ASCII letters count, so "1:" returns null.
    return if (c in 'a'..'z' || c in 'A'..'Z') c else null
  }

  /**
   * Decodes bytes as UTF-8, which toFile and toNioPath both rely on.
   */
  override fun toString() = bytes.utf8()

  /** [FilePath] factory functions. */
  companion object PathFactory {
    /** The separator taken directly from java.io.File. */
    @JvmField
    val separator: String = File.separator

    fun get(path: String, normalize: Boolean): FilePath {
      val buffer = Buffer()
      buffer.writeUtf8(path)
      return buffer.toPath(normalize)
    }

    /** Returns a path equivalent to [file]. */
    fun get(file: File): FilePath = get(file.toString(), false)
  }
}
