package com.zomato.android.zcommons.data

import java.io.Serializable

/**
 * A photo the media picker hands back, as a list of SelectedPhotoListTypeToken reads it. No file
 * reads a member of it, so none of its keys are mapped.
 */
class SelectedPhoto : Serializable
