/*
 * Two options, by name: run an expedited request as ordinary work, or drop it.
 */
package unnamed

enum class ExpeditedWorkPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,

    DROP_WORK_REQUEST
}
