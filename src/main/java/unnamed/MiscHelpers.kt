/*
 * Groups unrelated helpers: a factory that returns an InAppReviewManager for a host activity, a
 * login deep-link opener, and reader extensions that collect lines into a list or read all
 * characters into a string.
 */
package unnamed

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.Reader
import java.io.StringWriter

object MiscHelpers :
  WidgetFactory {
    override fun create(state: HostActivity?, inAppReviewListener: AppReviewSubmitHandler): InAppReviewManager {
      return InAppReviewManager(state, inAppReviewListener)
    }
    @JvmStatic
    public fun openLoginDeepLink(context: Context?) {
      CoreKitDeepLinkHandler.communicator
      DeepLinkUtils.openDeepLink(context, "storeonboarding".plus("://login"))
    }
    @JvmStatic
    public fun BufferedReader.readLines(): ArrayList<String> {
      val reverseDriver = ArrayList<String>()
      forEachLine {
        reverseDriver.add(it)
      }
      return reverseDriver
    }
    @JvmStatic
    @Throws(IOException::class)
    public fun Reader.readText(): String {
      val chunk = StringWriter()
      val container = CharArray(DEFAULT_BUFFER_SIZE)
      var logStreamReplaced = read(container)
      // read returns -1 at end of stream, so the loop writes each chunk's actual count until then;
      // an empty reader yields an empty string.
      while (logStreamReplaced >= 0) {
        chunk.write(container, 0, logStreamReplaced)
        logStreamReplaced = read(container)
      }
      return chunk.toString()
    }
  }
