/*
 * Wraps a file deletion as a suspend function taking a CoroutineScope, so it can serve as a launch
 * block; the scope and the delete result are not used.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that deletes [file].
 */
class FileDeleteCoroutine(private val file: File) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        file.delete()
    }
}
