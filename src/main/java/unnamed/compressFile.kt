package unnamed

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.size
import java.io.File

/** Compresses this image until it is at most [maxSizeKb] kilobytes; returns the compressed copy. */
suspend fun File.compressFile(maxSizeKb: Long): File =
    Compressor.compress(WorkManagerSetup.getAppContext(), this) { size(maxSizeKb * 1024) }
