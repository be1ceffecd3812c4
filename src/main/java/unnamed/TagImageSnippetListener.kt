/*
 * Combines the type 14 image-text snippet and type 5 tag layout interactions into one listener
 * type.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14

interface TagImageSnippetListener : ZImageTextSnippetType14.Interaction, ZTagLayout5.Interaction
