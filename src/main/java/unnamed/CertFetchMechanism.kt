package unnamed

/** How the certificates were fetched. */
enum class CertFetchMechanism {
    BLOCKING
}
