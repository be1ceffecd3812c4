package unnamed

/** A rebind payload of a snippet: enabled false shows it disabled (see ImageTextType65Renderer). */
data class RefreshSnippetData(val enabled: Boolean? = null)
