package unnamed

import java.util.concurrent.Callable

/**
 * `NextAlarmIdCallable` retrieves the next alarm manager id from the work database.
 *
 * @property workDatabaseHolder Provides access to the `WorkDatabase`.
 *
 * @see Callable
 */
class NextAlarmIdCallable(val workDatabaseHolder: WorkDatabaseHolder) : Callable<Any?> {

    /**
     * `call()` retrieves the next alarm manager id from the database.
     */
    override fun call(): Any {
        // The string key selects which id sequence in the work database is read.
        return WorkDatabaseUtils.nextId(
            workDatabaseHolder.workDatabase,
            "next_alarm_manager_id"
        )
    }
}
