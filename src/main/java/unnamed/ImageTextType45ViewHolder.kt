/*
 * Holds a ZV3ImageTextSnippetType45 for ZV3ImageTextSnippetDataType45 data and also acts as a
 * ViewLifecycleListener, adding no members of its own.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3ImageTextSnippetType45

class ImageTextType45ViewHolder(snippet: ZV3ImageTextSnippetType45) : DataViewHolder<ZV3ImageTextSnippetDataType45>(snippet, snippet),
    ViewLifecycleListener
