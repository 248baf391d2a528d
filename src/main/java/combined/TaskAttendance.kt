package combined

import com.alravan.frapp.models.Attendance
import com.alravan.frapp.models.TeleTask

/**
 * A task together with today's attendance, loaded in one go.
 */
data class TaskAttendance(
    val task: TeleTask,
    val attendance: Attendance?
)
