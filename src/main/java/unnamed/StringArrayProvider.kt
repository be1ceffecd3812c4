/*
 * Single-method contract supplying an ActivityResultLauncher2 through getStrings().
 */
package unnamed

interface StringArrayProvider {
    fun getStrings(): ActivityResultLauncher2
}
