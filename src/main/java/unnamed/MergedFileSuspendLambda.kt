/*
 * Merges image files into one JPEG saved beside the first input. The files are decoded, combined
 * on the Default dispatcher, compressed at quality 100 and written under the lowercased name, for
 * example "Front" becomes "front.jpg".
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun mergedFile(files: List<File>, fileName: String): File? {
    // A single file is returned as is, and nothing is decoded or written.
    if (files.size == 1) {
        return files[0]
    }

    val bitmaps = files.mapNotNull { BitmapFactory.decodeFile(it.path) }

    // mapNotNull drops any file that fails to decode, so the sizes differ and the merge returns
    // null.
    if (bitmaps.size != files.size) {
        return null
    }

    val bitmap = withContext(Dispatchers.Default) {
        combineImagesCoroutine(ArrayList(bitmaps))
    }

    bitmaps.forEach { it.recycle() }

    val array = ByteArrayOutputStream().apply {
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, this)
    }.toByteArray()

    val filePath = files.getOrNull(0)?.parent

    val file = File(filePath, "${fileName.lowercase()}.jpg")

    file.createNewFile()

    val fileOutputStream = FileOutputStream(file)
    try {
        fileOutputStream.write(array)
        fileOutputStream.flush()
    } finally {
        fileOutputStream.close()
    }

    bitmap?.recycle()

    return file
}
