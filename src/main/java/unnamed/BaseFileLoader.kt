package unnamed

import android.content.Context
import java.io.File

/**
 * Finds the folders that hold the on-device ML models (one folder per model, each with
 * model.tflite, labels.txt and version.txt) in the app's files.
 */
open class BaseFileLoader(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    /** The folder [name] under the app's external files (internal when none), made when missing. */
    fun loadFolder(name: String): File? {
        val root = appContext.getExternalFilesDir(null) ?: appContext.filesDir
        return File(root, name).takeIf { it.isDirectory || it.mkdirs() }
    }

    fun getModelDirectory(targetDirName: String): File? = loadFolder(targetDirName)

    /** True when the model [name] has its folder under "Ondevice ML". */
    fun isModelAvailable(name: String): Boolean =
        loadFolder("Ondevice ML")?.let { File(it, name).isDirectory } ?: false

    /** True when the model folder [versionNo] holds its three files. */
    suspend fun checkSelfieFileExists(versionNo: String?): Boolean =
        SelfieFileExistCheck(this, versionNo).invoke()
}
