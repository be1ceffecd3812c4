/*
 * A ViewModel2 subclass whose only added member is the given StoreHolder, kept in a public field.
 */
package unnamed

class SupportRepoHolder(@JvmField val supportLocalRepo: StoreHolder) : ViewModel2()
