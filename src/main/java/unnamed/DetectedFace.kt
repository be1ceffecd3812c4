package unnamed

/** ML Kit's Face (a stand-in here), under the name that the sources use. */
typealias DetectedFace = com.google.mlkit.vision.face.Face
