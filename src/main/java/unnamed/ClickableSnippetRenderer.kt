package unnamed

/**
 * Another name of BaseSnippetRenderer: the renderer of one item class in a RendererAdapter.
 */
typealias ClickableSnippetRenderer<DATA, VH> = BaseSnippetRenderer<DATA, VH>
