/*
 * Subclassing TypeToken keeps the element type of ArrayList<SelectedPhoto> available to Gson at
 * runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.data.SelectedPhoto

import java.util.ArrayList

class SelectedPhotoListTypeToken : TypeToken<ArrayList<SelectedPhoto>>()
