package unnamed

import javax.inject.Inject

/**
 * Injected with AssetQrApi; all other behavior comes from ResponseConverter.
 */
class ServiceViewModel @Inject constructor(val service: AssetQrApi) : ResponseConverter()
