package com.zomato.android.zmediakit.photos.photos.view

import android.app.Activity

/** The album screen as its list's presenter holds it: the screen closes once an album is picked. */
interface AlbumActivityInteraction {
    val activity: Activity
}
