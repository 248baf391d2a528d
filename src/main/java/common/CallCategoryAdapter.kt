package common

import com.alravan.frapp.models.TeleTaskHistory

/**
 * One earlier call of the task, as a history row.
 */
data class CallCategoryAdapter(
    val history: TeleTaskHistory,
    val isCurrent: Boolean
) : CallListItem
