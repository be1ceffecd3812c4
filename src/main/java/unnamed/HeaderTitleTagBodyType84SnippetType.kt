package unnamed

import com.library.zomato.uikit.snippets.type84.HeaderTitleTagBodyType84SnippetData

class HeaderTitleTagBodyType84SnippetType : TypeToken<HeaderTitleTagBodyType84SnippetData>()
