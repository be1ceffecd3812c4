/*
 * Holds one process's pid, importance, name and default flag, and compares instances by all four
 * fields. hashCode folds the same fields in with a multiplier of 31, adding 1 or 0 for the flag,
 * so equal instances hash equally.
 */
package unnamed

class ProcessDetails(val pid: Int, val importance: Int, val processName: String, val isDefaultProcess: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProcessDetails) return false
        return processName == other.processName &&
            pid == other.pid &&
            importance == other.importance &&
            isDefaultProcess == other.isDefaultProcess
    }

    override fun hashCode(): Int {
        var result = processName.hashCode()
        result = result * 31 + pid
        result = result * 31 + importance
        return result * 31 + if (isDefaultProcess) 1 else 0
    }

    override fun toString(): String =
        "ProcessDetails(processName=$processName, pid=$pid, importance=$importance, isDefaultProcess=$isDefaultProcess)"
}
