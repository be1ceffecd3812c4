package unnamed

/** The interaction of the crystal snippets, under the name that their views and delegate use. */
typealias CrystalSnippetInteraction = CrystalSnippetListener
