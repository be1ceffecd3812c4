/*
 * Listens for rollout state changes and copies each assignment into a list, with its parameter
 * value cut to 256 characters. When the store reports that the list changed, a snapshot is written
 * on the background executor.
 */
package unnamed

class RolloutsMetadataUpdater(val userMetadata: UserMetadata) : RolloutsStateListener {

    override fun onRolloutsStateChanged(rolloutsState: RolloutsState) {
        val de=rolloutsState.rolloutAssignments().map { it: RolloutAssignment
            -> RolloutAssignmentItemImpl(
                    it.rolloutId(),
                    it.parameterKey(),
                    if (it.parameterValue().length>256) {
                        it.parameterValue().substring(0,256)} else it.parameterValue(),
                    it.variantId(),
                    it.timestamp()
                    )
        }
        // The update and the snapshot happen under the store's lock, so another change cannot slip
        // in between them.
        synchronized(userMetadata.assignmentStore) {
                val changeApplied = userMetadata.assignmentStore.update(de)
                if (changeApplied) {
                    val rolloutAssignmentList = userMetadata.assignmentStore.snapshot()
                    userMetadata.backgroundExecutor
                        .execute(UserMetadataUpdate(userMetadata,rolloutAssignmentList))
                }
            }
        // Checks whether debug-level logging is enabled
        Logger.defaultLogger.canLog(3)
    }
}
