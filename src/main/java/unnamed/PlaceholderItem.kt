package unnamed

/** An empty tile that fills the last row of the media grid. */
class PlaceholderItem
