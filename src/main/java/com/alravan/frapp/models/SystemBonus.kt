/*
 * Bonus record with spoken minutes, amount, category, title, timestamps and working time in
 * seconds.
 */
package com.alravan.frapp.models

data class SystemBonus(val totalMinutesSpoken : Int = 0,
                       val bonusAmount : Int = 0,
                       val bonusCategory : String?,
                       val bonusTitle : String?,
                       val createdAt : String?,
                       val updatedAt : String?,
                       val workingHoursInSeconds : Long = 0
    ){
    /**
     * Expected values of bonusCategory; the property itself is an unchecked nullable String.
     */
    companion object{
        const val BONUS_CATEGORY_MONTHLY = "monthly"
        const val BONUS_CATEGORY_WEEKLY = "weekly"
        const val BONUS_CATEGORY_DAILY = "daily"
    }
}
