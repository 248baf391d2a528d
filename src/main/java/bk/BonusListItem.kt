package bk

/**
 * A row of the bonus lists (daily, weekly, monthly); adapters pick the view type by the row's class.
 */
interface BonusListItem
