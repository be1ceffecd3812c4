package unnamed

import androidx.databinding.DataBindingComponent

/** AndroidX data binding's DataBindingComponent, under the reader-given name that the sources use. */
interface v61 : DataBindingComponent
