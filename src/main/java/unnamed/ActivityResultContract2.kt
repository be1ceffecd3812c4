package unnamed

/** The name some files give to AndroidX's StartActivityForResult contract. */
typealias ActivityResultContract2 = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
