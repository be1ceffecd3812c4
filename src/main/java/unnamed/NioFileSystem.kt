/*
 * Implements file operations on java.nio.file. An atomic move maps NIO failures to java.io
 * exceptions. Metadata lookup reads basic attributes without following symlinks and turns them
 * into FileMetadata. Zero timestamps become null, and a symlink's target is reported as a
 * converted path.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement
import unnamed.RelativeRoot2.Companion.toRelativeOrCanonicalPath

@IgnoreJRERequirement
internal class NioFileSystem : FileSystem() {
  @Throws(IOException::class)
  override fun atomicMove(source: RelativeRoot2, target: RelativeRoot2) {
    try {
      // Any existing target is replaced. A missing source surfaces as FileNotFoundException, and
      // an UnsupportedOperationException becomes a plain IOException.
      Files.move(
        source.toNioPath(),
        target.toNioPath(),
        StandardCopyOption.ATOMIC_MOVE,
        StandardCopyOption.REPLACE_EXISTING
      )
    } catch (e: NoSuchFileException) {
      throw FileNotFoundException(e.message)
    } catch (e: UnsupportedOperationException) {
      throw IOException("atomic move not supported")
    }
  }

  @Throws(IOException::class)
  override fun metadataOrNull(path: RelativeRoot2): FileMetadata? {
    val nioPath = path.toNioPath()
    val basicAttributes = try {
      // NOFOLLOW_LINKS makes a symlink report its own attributes, so isSymbolicLink can be true
      // and its target read below.
      Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
    } catch (e: FileSystemException) {
      // The path can't be read, so there is no metadata for it.
      return null
    }

    // Only symlinks get a target; it is converted through toRelativeOrCanonicalPath with false,
    // and every other entry has a null target.
    val symlinkTarget = if (basicAttributes.isSymbolicLink) {
      Files.readSymbolicLink(nioPath)
    } else {
      null
    }

    return FileMetadata(
      isRegularFile = basicAttributes.isRegularFile,
      isDirectory = basicAttributes.isDirectory,
      symlinkTarget = symlinkTarget?.toString()?.let { it.toRelativeOrCanonicalPath(false) },
      size = basicAttributes.size(),
      createdAtMillis = basicAttributes.creationTime()?.toMillisOrNull(),
      lastModifiedAtMillis = basicAttributes.lastModifiedTime()?.toMillisOrNull(),
      lastAccessedAtMillis = basicAttributes.lastAccessTime()?.toMillisOrNull(),
    )
  }

  override fun toString() = "NioSystemFileSystem"

  companion object {
    /** Returns the time in millis since the epoch, or null if it is zero. */
    private fun FileTime.toMillisOrNull(): Long? {
      // Example: a time of 0 ms yields null, while 1500 ms stays 1500.
      val result = toMillis()
      return result.takeIf { it != 0L }
    }
  }
}
