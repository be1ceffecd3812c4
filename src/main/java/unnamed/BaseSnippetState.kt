package unnamed

import java.io.Serializable

/** The base of the state objects that a snippet or picker item keeps between binds. */
open class BaseSnippetState : Serializable
