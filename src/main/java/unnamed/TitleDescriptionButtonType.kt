package unnamed

import com.zomato.ui.lib.data.video.timeDependant.MediaSectionTitleDescriptionButtonModel

/**
 * The type of a "TITLE_DESCRIPTION_BUTTON" section item of a video page.
 */
class TitleDescriptionButtonType : TypeHolder<MediaSectionTitleDescriptionButtonModel>()
