package unnamed

/**
 * Only SUCCEEDED, FAILED and CANCELLED count as finished; ENQUEUED, RUNNING and BLOCKED do not.
 */
enum class WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    // True for the terminal states
    val isFinished get() = this == SUCCEEDED || this == FAILED || this == CANCELLED

}
