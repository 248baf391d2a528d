/*
 * Groups payday, version, bonus, tax, payment and mission data; list fields default to empty,
 * others to null.
 */
package com.alravan.frapp.models

data class CombinedStore(
    val payday: Payday? = null,
    val appVersion: AppVersion? = null,
    val systemBonus: List<SystemBonus>? = listOf(),
    val tdsAmount: TDSAmountResponse? = null,
    val paymentProfile: PaymentMethodsResponse? = null,
    val missionProfile: List<MissionProfile>? = listOf()
)
