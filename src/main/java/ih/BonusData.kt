package ih

import com.alravan.frapp.models.Attendance
import com.alravan.frapp.models.BonusDay
import com.alravan.frapp.models.SystemBonus

/**
 * What the bonus screen is worked out from: today's attendance, the bonus tiers, the day weeks
 * start on (a lower-case English day name) and the user's bonus days.
 */
data class BonusData(
    val attendance: Attendance?,
    val systemBonuses: List<SystemBonus>?,
    val weekStartDay: String?,
    val userBonuses: List<BonusDay>?
)
