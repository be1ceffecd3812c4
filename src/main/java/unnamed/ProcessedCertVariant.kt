package unnamed

/** Which certificate API answered. */
enum class ProcessedCertVariant {
    CERT1_API,
    CERT2_API,
    CERT3_API
}
