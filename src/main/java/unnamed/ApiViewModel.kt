package unnamed

/**
 * ViewModel responsible for interacting with [SelfieApi] for selfie-related operations.
 *
 * @param api the SelfieApi interface used to make API calls
 */
class ApiViewModel(val api: SelfieApi) : ResponseConverter() {

    /**
     * Selfie repository obtained from [AppDatabases].
     */
    val repository: SelfieRepository = AppDatabases.driverDetailDatabase.getDriverDetailDao()
}
