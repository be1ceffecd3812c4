package unnamed

/** The tile of the media grid that opens the camera. */
class CameraItem
