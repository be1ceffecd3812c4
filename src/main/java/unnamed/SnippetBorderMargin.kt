package unnamed

/**
 * The margins of a snippet's border decoration: data that carries them is a Provider. Nothing
 * reads a configuration yet, so it has no members.
 */
object SnippetBorderMargin {
    open class Configuration

    interface Provider {
        var borderMarginConfiguration: Configuration?
    }
}
