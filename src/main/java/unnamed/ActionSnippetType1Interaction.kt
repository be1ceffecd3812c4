package unnamed

/**
 * The interaction of ZActionSnippetType1. The snippet keeps none (its interaction property always
 * reads null), so no callback is declared.
 */
interface ActionSnippetType1Interaction
