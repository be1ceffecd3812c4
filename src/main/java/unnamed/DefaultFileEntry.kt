/*
 * File-first BaseFileEntry whose parent and name default to null.
 */
package unnamed

import java.io.File

class DefaultFileEntry(file: File, parent: File? = null, name: String? = null) : BaseFileEntry(name, file, parent)
