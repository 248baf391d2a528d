package listitems

import jobs.JobsListItem

/**
 * Divider row placed below the salary account row of the home list.
 */
object SalaryDivider : JobsListItem
