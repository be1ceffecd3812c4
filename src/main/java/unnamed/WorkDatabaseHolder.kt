/*
 * Wraps a single read-only WorkDatabase reference with no behavior.
 */
package unnamed

import androidx.work.impl.WorkDatabase

class WorkDatabaseHolder(val workDatabase: WorkDatabase)
