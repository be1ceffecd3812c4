/*
 * Describes one file upload, with nullable flags and deleteAfterUpload defaulting to null.
 */
package unnamed

import java.io.File

class FileUploadData(
    val uploadUrl: String,
    val file: File,
    val mediaType: MediaType,
    val isOptional: Boolean?,
    val fileTag: String,
    val deleteAfterUpload: Boolean? = null
)
