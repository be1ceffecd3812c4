/*
 * Data view holder that also implements ViewLifecycleListener and adds no members of its own.
 */
package unnamed

import android.view.ViewGroup

class LifecycleDataViewHolder<D>(v: ViewGroup, d: DataBindable<D>) : DataViewHolder<D>(v, d),
    ViewLifecycleListener
