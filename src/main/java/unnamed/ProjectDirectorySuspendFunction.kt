/*
 * Makes and returns a StoreAppFiles folder under obbDir, the first external media directory, or
 * filesDir. If the folder cannot be made, it returns filesDir itself.
 */
package unnamed

import java.io.File

fun ContextHolder.getProjectDirectory():File? =
    (context.let{ context -> context.obbDir ?: context.externalMediaDirs.first() ?: context.filesDir })?.let {
        File(it, "StoreAppFiles").apply {
            mkdirs()
        }.takeIf { it.exists() } ?: context.filesDir
    }
