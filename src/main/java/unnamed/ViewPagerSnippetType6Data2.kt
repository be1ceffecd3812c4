/*
 * Types the base view-pager snippet data to ViewPagerSnippetType6ItemData items and adds no
 * members.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6ItemData

class ViewPagerSnippetType6Data : BaseViewPagerSnippetData<ViewPagerSnippetType6ItemData>()
