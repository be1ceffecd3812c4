/*
 * Builds a WorkManagerImpl from a Context and a Configuration, and fills in the AuthManager and
 * AnalyticsTrackerLifecycle members with empty bodies. The task executor is made first, and its
 * serial executor later runs the database's queries. A boolean resource picks how the WorkDatabase
 * builder is created. Every build step after that, including the callback, the migrations and the
 * flags, is the same in both modes. The built database, the constraint trackers and the processor
 * are then passed to the schedulers and to the WorkManagerImpl. Each of these needs the parts made
 * before it, so the order of steps is fixed.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import com.calvizo.storeob.R
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity

// Moved from WorkManagerSetup, unchanged: a copy of a WorkManager internal (its database setup)
// and the no-op AuthManager/AnalyticsTrackerLifecycle members, written with names that no served
// library holds and called by no file. It stays out of the build.
class WorkManagerSetupLibraryInternals() : AuthManager, AnalyticsTrackerLifecycle {

    companion object {

        @JvmStatic
        fun createWorkManager(context: Context, configuration: Configuration): WorkManagerImpl {

            val taskExecutor = WorkTaskExecutor(configuration.b)
            val applicationContext = context.applicationContext
            val serialExecutor = taskExecutor.serialTaskExecutor

            // When the resource is true, the builder gets a null name and allows main-thread
            // queries. When it is false, it gets the name "androidx.work.workdb" and a
            // SqliteOpenHelperFactory for the application context.
            val isTestMode = context.resources.getBoolean(R.bool.workmanager_test_configuration)
            val clock = configuration.c
            val scheduler: RoomLibrary.Builder<WorkDatabase>

            if (isTestMode) {
                scheduler = RoomLibrary.Builder<WorkDatabase>(
                    applicationContext,
                    WorkDatabase::class.java,
                    null
                )
                scheduler.allowMainThreadQueries = true
            } else {
                scheduler = DatabaseFactory.databaseBuilder(
                    applicationContext,
                    WorkDatabase::class.java,
                    "androidx.work.workdb"
                )
                scheduler.openHelperFactory = SqliteOpenHelperFactory(
                    applicationContext
                )
            }

            // The callback is built with the configuration's clock, so code run by the database
            // callback uses the same time source as the configuration.
            scheduler.queryExecutor = serialExecutor
            scheduler.callbacks.add(WorkDatabaseCallback(clock))
            // Migrations are added in ascending version order. The MigrationFactory entries state
            // their versions directly: 2 to 3, 5 to 6 and 10 to 11.
            scheduler.addMigrations(Migration1To2.INSTANCE)
            scheduler.addMigrations(MigrationFactory(applicationContext, 2, 3))
            scheduler.addMigrations(Migration3To4.INSTANCE)
            scheduler.addMigrations(WorkSpecMigration4To5.INSTANCE)
            scheduler.addMigrations(MigrationFactory(applicationContext, 5, 6))
            scheduler.addMigrations(Migration6To7.INSTANCE)
            scheduler.addMigrations(WorkSpecIndexMigration.INSTANCE)
            scheduler.addMigrations(Migration8To9.INSTANCE)
            scheduler.addMigrations(NoOpMigration(applicationContext))
            scheduler.addMigrations(MigrationFactory(applicationContext, 10, 11))
            scheduler.addMigrations(WorkSpecMigration11To12.INSTANCE)
            scheduler.addMigrations(WorkDatabaseMigration12To13.INSTANCE)
            scheduler.addMigrations(LateMigration.INSTANCE)
            scheduler.addMigrations(FinalMigration.INSTANCE)
            // Both flags are set on the builder before build() reads it. Setting them after
            // build() would leave the built database unaffected.
            scheduler.requireMigration = false
            scheduler.allowDestructiveMigrationOnDowngrade = true

            val workDatabase = scheduler.build()
            val trackers = ConstraintTrackers(context.applicationContext, taskExecutor)

            val processor = WorkProcessor(
                context.applicationContext,
                configuration,
                taskExecutor,
                workDatabase
            )

            // The scheduler list is made only once the database, trackers and processor exist,
            // because it takes all three.
            val list = Schedulers.INSTANCE.create(
                context,
                configuration,
                taskExecutor,
                workDatabase,
                trackers,
                processor
            )

            return WorkManagerImpl(
                context.applicationContext,
                configuration,
                taskExecutor,
                workDatabase,
                list,
                processor,
                trackers
            )
        }
    }

    /**
     * Each of these overrides has an empty body, so calls through AuthManager or
     * AnalyticsTrackerLifecycle return with no effect.
     */
    override fun logError(message: String, exception: Exception) {}

    override fun onStart() {}

    override fun onStateChanged(source: MediaSource) {}

    override fun onDestroy() {}

    override fun onStop() {}

    override fun onActivityCreated(activity: SelectMediaActivity, bundle: Bundle) {}

    override fun onActivitySaveInstanceState(activity: SelectMediaActivity, bundle: Bundle) {}

    override fun onPause() {}

    override fun onResume() {}

    override fun onBackPressed() {}

    override fun onFinish() {}

    override fun onDeepLink(uri: String) {}
}
