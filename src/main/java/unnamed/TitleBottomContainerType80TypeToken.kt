/*
 * Binds BaseActionDataList to TitleBottomContainerType80Data as a concrete subclass.
 */
package unnamed

import com.library.zomato.uikit.snippets.type80.TitleBottomContainerType80Data

class TitleBottomContainerType80TypeToken :
    BaseActionDataList<TitleBottomContainerType80Data>()
