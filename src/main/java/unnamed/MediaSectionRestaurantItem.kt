/*
 * Subclasses GenericTypeCapture with MediaSectionRestaurantModel fixed as its type argument.
 */
package unnamed

import com.zomato.ui.lib.data.video.timeDependant.MediaSectionRestaurantModel

class MediaSectionRestaurantItem : GenericTypeCapture<MediaSectionRestaurantModel>(){}
