/*
 * An interface that adds no members to TooltipActionListener.
 */
package unnamed

interface ZSnippetInteraction:TooltipActionListener{ }
