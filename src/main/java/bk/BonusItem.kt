package bk

/**
 * One bonus tier as a row: the time counted so far (productiveSince) against the seconds the tier
 * needs (sinceTimeStamp), and its stage, "bonusCompleted", "bonusActive" or "bonusPending".
 */
data class BonusItem(
    val bonusTitle: String?,
    val productiveSince: Long,
    val sinceTimeStamp: Long,
    val bonusCategory: String?,
    val bonusAmount: Int,
    val stage: String
) : BonusListItem
