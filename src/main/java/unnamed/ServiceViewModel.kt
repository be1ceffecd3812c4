package unnamed

import javax.inject.Inject

/**
 * Injected with AssetQrApi; the mapping of its responses comes from ResponseConverter.
 */
class ServiceViewModel @Inject constructor(val service: AssetQrApi) : ResponseConverter() {

    /** The page of the asset QR association (linking) flow, as a Result. */
    suspend fun fetchQrScanningPageData(): Any? = NetworkCallCoroutine(true, this, this).invoke()

    /** The page of the asset QR verification flow, as a Result. */
    suspend fun fetchPage(): Any? = NetworkCallCoroutine(true, this, this) { getVerificationPageData() }.invoke()
}
