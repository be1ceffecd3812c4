package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.data.AlertData

class GenericListingAlertHandler(
    val this_: GenericListingFragment
) : Function1<AlertData, Unit> {
    override operator fun invoke(alertData: AlertData) {
        // requireActivity throws if the fragment is detached when the alert arrives.
        alertData.showProvidedAlert(
            this_.requireActivity(),
            GenericListingAlertClickListener(this_)
        )
    }
}
