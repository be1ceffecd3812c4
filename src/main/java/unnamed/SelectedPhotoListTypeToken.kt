package unnamed

import com.zomato.android.zcommons.data.SelectedPhoto

import java.util.ArrayList

/**
 * As a subclass, its generic superclass keeps ArrayList<SelectedPhoto> readable through
 * reflection.
 */
class SelectedPhotoListTypeToken : aw6<ArrayList<SelectedPhoto>>()
