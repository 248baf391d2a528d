package jobs

/**
 * A row of the home and jobs lists (applications, projects, trainings, paydays, wild cards and
 * the list's own status rows); adapters pick the view type by the row's class.
 */
interface JobsListItem
