/*
 * Builds a BaseFileSource from a file, passing the optional child name first and the optional
 * parent last.
 */
package unnamed

import java.io.File

class FileSource(file: File, parent: File? = null, child: String? = null) :
    BaseFileSource(child, file, parent)
