package unnamed


/**
 * The interaction of ZV3ImageTextSnippetType73: a tap on the snippet or on its top right icon,
 * with the bound data, and the item tap of OnClickDispatcher kind 7.
 */
interface ZV3ImageItemType73Interaction {
    fun onItemClicked()

    fun onV3ImageTextSnippetType73Clicked(data: ZV3ImageTextSnippetDataType73?)

    fun onV3ImageTextSnippetType73IconClicked(data: ZV3ImageTextSnippetDataType73?)
}
