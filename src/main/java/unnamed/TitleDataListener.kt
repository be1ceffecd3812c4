/*
 * Extends StringEventListener with a callback that binds TitleRvData.
 */
package unnamed

import com.zomato.ui.lib.utils.rv.data.TitleRvData

interface TitleDataListener : StringEventListener {
    fun bindTitleData(titleData: TitleRvData)
}
