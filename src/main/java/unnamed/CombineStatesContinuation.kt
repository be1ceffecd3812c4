/*
 * Emits the first entry that is not Default, or Default when every entry is Default.
 */
package unnamed

suspend fun combineStates(
    collector: SuspendingConsumer<ConstraintsState>,
    it: Array<ConstraintsState?>
) {
    collector.emit(
        it.firstOrNull { state -> state != ConstraintsState.Default } ?: ConstraintsState.Default
    )
}
