package unnamed

/** An album as AlbumItemView binds it. */
typealias AlbumData = Album
