package unnamed

import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * Specializes TypeHolder to TitleRvData and declares nothing further.
 */
class TitleRvDataWrapper : TypeHolder<TitleRvData>()
