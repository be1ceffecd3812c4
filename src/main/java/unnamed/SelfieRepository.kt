package unnamed

import androidx.room.Dao

/**
 * The DAO of DriverDetailDatabase (table driver_details), handed to the selfie flows through
 * ApiViewModel.repository.
 */
@Dao
interface SelfieRepository
