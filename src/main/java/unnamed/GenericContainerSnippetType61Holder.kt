/*
 * Type holder for GenericContainerSnippetType61Data that adds no members of its own.
 */
package unnamed

import com.library.zomato.uikit.snippets.type61.GenericContainerSnippetType61Data

class GenericContainerSnippetType61Holder : TypeHolder<GenericContainerSnippetType61Data>()
