/*
 * Loads the Ondevice ML folder on the IO dispatcher, then reports whether the subfolder named by
 * versionNo holds a complete model.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelfieFileExistCheck(private val manager: MLSelfieFileManager, private val versionNo: String?) {

    suspend operator fun invoke(): Boolean {

        val externalFilePath = withContext(Dispatchers.IO) {
            manager.loadFolder("Ondevice ML")
        }

        if (versionNo == null) return false

        externalFilePath?.let {

            val modelPath = File(externalFilePath, versionNo)
            // listFiles gives null when the path is not a directory, which fails the size check.
            // Any extra or missing entry also fails, so exactly three files must be present.
            if (modelPath.exists() && modelPath.listFiles()?.size == 3) {
                val model = File(modelPath, "model.tflite")
                val labels = File(modelPath, "labels.txt")
                val version = File(modelPath, "version.txt")

                // All three named files must exist, so three entries with other names still return
                // false.
                return model.exists() && labels.exists() && version.exists()
            }
        }

        return false

    }
}
