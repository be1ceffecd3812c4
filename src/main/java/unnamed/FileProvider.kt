package unnamed

import java.io.File

/**
 * Verifies that the supplied file is a Preferences file and returns it.
 *
 * @throws IllegalStateException if the supplied file is not a Preferences file.
 */
class FileProvider constructor(supplier: PreferencesFileSupplier) : ArityLambda(0), () -> File {

  val fileSupplier: () -> File = supplier

  /**
   * Throws IllegalStateException naming the file when its extension is not preferences_pb; the
   * file is never opened here.
   */
  override fun invoke(): File {
    val file = fileSupplier()
    check(file.fileExtension() == "preferences_pb") {
      "File extension for file: $file does not match required extension for Preferences " +
          "file: preferences_pb"
    }
    return file
  }
}
