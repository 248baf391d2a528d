/*
 * Holds salary account data as one object: applications, wallet, unpaid minutes, payday, TDS
 * amount, bonus days and three system bonuses, all nullable.
 */
package com.alravan.frapp.models

data class CombinedSalaryAccountResponse(
    var applications: List<TeleApplication>?,
    var wallet: Wallet?,
    var unpaidMinutes: UnpaidMinutes?,
    var payday: Payday?,
    var tdsAmount: TDSAmountResponse?,
    var bonusList: List<BonusDay>?,
    var monthlySystemBonus: SystemBonus?,
    val weeklySystemBonus: SystemBonus?,
    val dailySystemBonus: SystemBonus?
)
