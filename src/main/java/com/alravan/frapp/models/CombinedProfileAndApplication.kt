/*
 * Groups a mission profile, its tele applications and a lifetime bonus response, each nullable.
 */
package com.alravan.frapp.models

data class CombinedProfileAndApplication(
    var profile: MissionProfile?,
    var applications: List<TeleApplication>?,
    var lifeTimeBonusResponse:LifeTimeBonusResponse?
)
