/*
 * Three bonus totals, monthly, weekly and daily, each defaulting to zero.
 */
package com.alravan.frapp.models

data class LifeTimeBonusResponse(
    val monthly: Int = 0,
    val weekly: Int = 0,
    val daily: Int = 0
)
