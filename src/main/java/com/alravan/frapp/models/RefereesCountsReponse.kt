/*
 * Carries a single integer count of referees.
 */
package com.alravan.frapp.models

data class RefereesCountsReponse ( val count: Int )
