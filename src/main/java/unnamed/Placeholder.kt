package unnamed

/** Another name of VisionHelper: the holder of the host app's commons-kit communicator. */
typealias Placeholder = VisionHelper
