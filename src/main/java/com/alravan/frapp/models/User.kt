/*
 * Holds a user's profile, account, KYC and ban data as mutable properties, with id as the only
 * non-null one. The companion defines string codes for work status and KYC state, and getMap
 * builds a labelled map from the non-empty fields, deriving Age from dob. The parcel wrapper reads
 * and writes these properties by name and calls the full constructor by position, so the parameter
 * order here must match its read order.
 */
package com.alravan.frapp.models

import android.text.TextUtils
import android.util.Log
import com.alravan.frapp.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class User(var id: String,
           var firstname: String?,
           var lastname: String?,
           var email: String?,
           var mobile: String?,
           var refreshToken: String?,
           var fcmtoken: String?,
           var createdAt: String?,
           var updatedAt: String?,
           var gender: String?,
           var pushtoken: String?,
           var city: String?,
           var dob: String?,
           var platform: String?,
           var picture: String?,
           var deleteRequested: Boolean?,
           var accountDeletedOn: String?,
           var deletionReason: String?,
           var certifiedCaller: Boolean?,
           var panKYCStatus: String?,
           var panNumber: String?,
           var panUrl: String?,
           var workStatus:String?,
           var aadharKyc: AadharKyc?,
           var banReason: String?,
           var bannedAt: String?,
           var bannedBy: String?
) {
    /**
     * The no-arg form gives an empty id, null strings, and false rather than null for both Boolean
     * flags, so getMap will include Certified Caller as false.
     */
    constructor() : this(
            "",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
    )


    companion object {
        // String codes for workStatus; defaultStatus below pairs LOOKING_TO_WORK with a display
        // title and color.
        const val LOOKING_TO_WORK = "looking_to_work"
        const val WORKING = "working"
        const val NOT_WORKING = "not_looking_to_work"
        const val KYC_STATUS_PENDING = "pending"
        const val KYC_STATUS_VERIFIED = "verified"
        const val KYC_STATUS_DENIED = "denied"
        const val BAN = "ban"
        // Built once and shared by every caller, using the colorGoldYellow resource.
        val defaultStatus: UserStatus =
            UserStatus("Looking to work", LOOKING_TO_WORK, R.color.colorGoldYellow)

        // Returns a map keyed by display labels that contains only the fields TextUtils.isEmpty
        // reports as non-null and non-empty; an absent field leaves its key out instead of storing
        // null. Name is firstname, a space, then lastname, so a missing lastname leaves a trailing
        // space, e.g. "Sam ". An empty firstname drops Name even when lastname is set.
        fun getMap(_user: User): Map<String, Any?> {
            val user = HashMap<String, Any?>()

            if (!TextUtils.isEmpty(_user.email))
                user["Email"] = _user.email
            if (!TextUtils.isEmpty(_user.id))
                user["Identity"] = _user.id
            if (!TextUtils.isEmpty(_user.firstname))
                user["Name"] = _user.firstname + " " + (if (!TextUtils.isEmpty(_user.lastname)) _user.lastname else "")
            if (!TextUtils.isEmpty(_user.gender))
                user["Gender"] = _user.gender
            if (!TextUtils.isEmpty(_user.city))
                // Lowercased with the device's default locale, so the stored city can vary with
                // that setting.
                user["city"] = _user.city?.lowercase(Locale.getDefault())
            if (!TextUtils.isEmpty(_user.mobile))
                user["Verified Mobile"] = _user.mobile
            if (!TextUtils.isEmpty(_user.platform))
                user["Platform"] = _user.platform
            // dob must be dd/MM/yyyy; e.g. 05/09/1990 becomes year 1990, month 9, day 5. Text that
            // fails to parse is caught and Age is left out.
            _user.dob?.let {
                try {
                    val dob = SimpleDateFormat("dd/MM/yyyy").parse(it)
                    val c = Calendar.getInstance()
                    c.time = dob
                    // Calendar months are zero-based; getAgeFromDob expects 1-based months
                    user["Age"] = getAgeFromDob(
                            c.get(Calendar.YEAR),
                            c.get(Calendar.MONTH) + 1,
                            c.get(Calendar.DAY_OF_MONTH)
                    )
                    Log.d(
                            "BIRTH_DATE",
                            getAgeFromDob(
                                    c.get(Calendar.YEAR),
                                    c.get(Calendar.MONTH) + 1,
                                    c.get(Calendar.DAY_OF_MONTH)
                            ).toString()
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }

            // Unlike the string fields, certifiedCaller is added whenever it is non-null, so false
            // is included.
            if(_user.certifiedCaller!=null)
                user["Certified Caller"] = _user.certifiedCaller

            return user
        }

        // Whole years as of today: the year difference, minus one if the birthday has not yet come
        // this year. E.g. today 10 March 2024, born 15 March 2000: 24, the months are equal and 15
        // > 10, so 23.
        private fun getAgeFromDob(_year: Int, _month: Int, _day: Int): Int {
            val cal = Calendar.getInstance()
            var age = 0
            val year = cal.get(Calendar.YEAR)
            var month = cal.get(Calendar.MONTH)
            // Calendar months are zero-based; this makes month 1-based to match _month.
            month++
            val day = cal.get(Calendar.DAY_OF_MONTH)
            age = year - _year
            age = if (_month > month) age - 1 else if (_month == month && _day > day) age - 1 else age
            return age
        }
    }


}
