/*
 * Named work item holding its queue and next run time, initially -1.
 */
package unnamed

abstract class Task(
  val name: String,

  val periodic: Boolean
) {
  var queue: TaskQueue? = null

  var nextExecuteNanoTime: Long = -1L

  abstract fun runOnce(): Long

  override fun toString(): String = name
}
