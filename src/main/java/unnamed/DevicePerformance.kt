package unnamed

/** How capable the device is, as the app info reports it; the app never measures it. */
enum class DevicePerformance {
    DEVICE_PERFORMANCE_UNSPECIFIED
}
