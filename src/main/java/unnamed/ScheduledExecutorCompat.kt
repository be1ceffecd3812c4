package unnamed

import java.lang.reflect.Method
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * ScheduledThreadPoolExecutor#setRemoveOnCancelPolicy(boolean), looked up reflectively;
 * null when it is not available.
 */
object ScheduledExecutorCompat {

  val removeOnCancelMethod: Method? =
      try {
        ScheduledThreadPoolExecutor::class
            .java
            .getMethod("setRemoveOnCancelPolicy", java.lang.Boolean.TYPE)
      } catch (t: Throwable) {
        null
      }
}
