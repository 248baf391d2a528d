package common

import com.alravan.frapp.models.TeleTask

/**
 * The status row of the task on screen.
 */
data class CallStatusAdapter(
    val task: TeleTask,
    val isCurrent: Boolean
) : CallListItem
