package unnamed

/** The name OBSelfieV2Fragment gives to AndroidX's RequestPermission contract. */
typealias PermissionContract = androidx.activity.result.contract.ActivityResultContracts.RequestPermission
