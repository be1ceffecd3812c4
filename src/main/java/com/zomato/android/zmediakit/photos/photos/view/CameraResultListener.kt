/*
 * Passes the image paths reported through CameraActivity.ImagePathsCallback straight to the
 * activity's returnImagePaths, unchanged.
 */
package com.zomato.android.zmediakit.photos.photos.view

class CameraResultListener(val activity: CameraActivity) : CameraActivity.ImagePathsCallback {
    override fun onImagePathsSelected(outputUris: ArrayList<String>) {
        activity.returnImagePaths(outputUris)
    }
}
