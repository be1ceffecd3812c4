/*
 * BaseFileEntry that takes name, file and parent and passes them through unchanged.
 */
package unnamed

import java.io.File

class FileEntry(name: String?, file: File, parent: File?) : BaseFileEntry(name, file, parent)
