package unnamed

import com.zomato.ui.lib.utils.rv.data.TitleRvData

/** The title row's button click, as SnippetActionHandler handles it. */
interface TitleCallback {
    fun onTitleButtonClicked(item: TitleRvData) {}
}
