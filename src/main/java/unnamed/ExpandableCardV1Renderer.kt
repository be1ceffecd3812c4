/*
 * TypeHolder for SnippetExpandableCardV1Data items; it adds nothing of its own.
 */
package unnamed

import com.library.zomato.uikit.snippets.type46.SnippetExpandableCardV1Data

class ExpandableCardV1Renderer : TypeHolder<SnippetExpandableCardV1Data>()
