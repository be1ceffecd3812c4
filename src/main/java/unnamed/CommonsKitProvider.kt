package unnamed

/** The stories' name for VisionHelper, the holder of the host app's commons-kit communicator. */
typealias CommonsKitProvider = VisionHelper
