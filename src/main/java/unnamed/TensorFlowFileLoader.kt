/*
 * Loads TensorFlow Lite inputs from plain file paths. loadModelFile memory-maps a model read-only
 * through the app context's content resolver, and loadLabels reads a label list using the platform
 * default charset. Both close their streams before returning and pass IOException on to the
 * caller.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import org.tensorflow.lite.support.common.FileUtil
import org.tensorflow.lite.support.common.SupportPreconditions

class TensorFlowFileLoader(context: Context) : BaseFileLoader(context) {

  val context: Context = context;

  companion object {

    @JvmStatic
    @Throws(IOException::class)
    fun loadModelFile(filePath: String): MappedByteBuffer {
      val context = WorkManagerSetup.getAppContext()
      val inputStream =
      context.contentResolver.openFileDescriptor(Uri.fromFile(File(filePath)), "r")!!
      return inputStream.use {
        FileInputStream(it.fileDescriptor).use {stream ->
          val fileChannel = stream.channel
          // Maps from the channel's current position, which is 0 for a fresh stream, up to the
          // full size. The mapping stays valid after the channel is closed.
          fileChannel.map(FileChannel.MapMode.READ_ONLY, fileChannel.position(), fileChannel.size())
        }
      }
    }
  }

  // Reads the labels from a file on disk rather than from the app's assets.
  @Throws(IOException::class)
  fun loadLabels(filePath: String): List<String> {
      val cs = Charset.defaultCharset()
      SupportPreconditions.checkNotNull(context, "Context cannot be null.")
      SupportPreconditions.checkNotNull(filePath, "File path cannot be null.")
      val inputStream = FileInputStream(File(filePath))
      return inputStream.use {
        FileUtil.loadLabels(inputStream, cs)
      }
  }

}
