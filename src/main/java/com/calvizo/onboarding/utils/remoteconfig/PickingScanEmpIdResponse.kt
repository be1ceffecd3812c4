package com.calvizo.onboarding.utils.remoteconfig

import unnamed.kt5
import unnamed.qy1

/**
 * The list may be null, which differs from an empty list.
 */
data class PickingScanEmpIdResponse(
    @kt5("employee_ids") @qy1 val employeeIds: List<String>?
)
