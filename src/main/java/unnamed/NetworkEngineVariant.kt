package unnamed

/** The engine that carried a request: Cronet with or without pinning, or OkHttp with its pinner. */
enum class NetworkEngineVariant {
    CRONET_ENGINE_WITH_PINNING,
    CRONET_ENGINE_WITHOUT_PINNING,
    OKHTTP_ENGINE_WITH_PINNING
}
