package com.zomato.android.zmediakit.photos.photos.view

/**
 * The media picker screen as its view model's host: the view model sets the result on, finishes
 * and animates the views of this activity.
 */
class MediaSelectionCallback(override val activity: SelectMediaActivity) : SelectMediaActivity.SelectionCallback
