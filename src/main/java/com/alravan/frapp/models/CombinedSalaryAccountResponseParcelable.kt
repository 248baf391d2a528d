/*
 * Wraps a CombinedSalaryAccountResponse so Android can carry it in a Parcel, using Parceler's
 * identity tracking. write emits an identity int and then each field in a fixed order, handing
 * nested objects to their own wrappers. read consumes the same sequence and rebuilds the object
 * through its constructor. Both sides keep an IdentityCollection, so an instance that appears
 * twice in one parcel is written in full once and afterwards only by its key. The field order in
 * read and write must stay identical, or every later value is misread.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `CombinedSalaryAccountResponse$$Parcelable`(
    private val combinedSalaryAccountResponse: CombinedSalaryAccountResponse?
) : Parcelable, ParcelWrapper<CombinedSalaryAccountResponse> {

    /**
     * A fresh IdentityCollection per top-level write scopes identity keys to this one parcel, and
     * createFromParcel starts its own the same way, so the keys on both sides line up.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(combinedSalaryAccountResponse, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): CombinedSalaryAccountResponse? = combinedSalaryAccountResponse

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`CombinedSalaryAccountResponse$$Parcelable`> =
            object : Parcelable.Creator<`CombinedSalaryAccountResponse$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `CombinedSalaryAccountResponse$$Parcelable` {
                    return `CombinedSalaryAccountResponse$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`CombinedSalaryAccountResponse$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): CombinedSalaryAccountResponse? {
            // The first int is either a key already in identityMap, meaning this instance was read
            // earlier in the same parcel and comes from the cache, or a new key followed by the
            // full field data.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved key means this instance is still being built further up the call
                // stack; the constructor needs every field first, so the cycle cannot be resolved
                // and reading stops with an exception.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                val cached: CombinedSalaryAccountResponse? = identityMap.get(identity)
                return cached
            }
            // reserve an id so nested references to this instance can be detected
            val reservation = identityMap.reserve()
            // A negative size, written as -1 for a null list, yields null; otherwise, for example
            // with size 2, exactly two TeleApplication records follow.
            val applicationsSize = parcel.readInt()
            var bonusList: ArrayList<BonusDay>? = null
            val applications: ArrayList<TeleApplication>?
            if (applicationsSize < 0) {
                applications = null
            } else {
                applications = ArrayList(applicationsSize)
                for (index in 0 until applicationsSize) {
                    applications.add(`TeleApplication$$Parcelable`.read(parcel, identityMap)!!)
                }
            }
            val wallet = `Wallet$$Parcelable`.read(parcel, identityMap)
            val unpaidMinutes = `UnpaidMinutes$$Parcelable`.read(parcel, identityMap)
            val payday = `Payday$$Parcelable`.read(parcel, identityMap)
            val tdsAmount = `TDSAmountResponse$$Parcelable`.read(parcel, identityMap)
            // Same size convention as applications: -1 leaves bonusList null.
            val bonusListSize = parcel.readInt()
            if (bonusListSize >= 0) {
                bonusList = ArrayList(bonusListSize)
                for (index in 0 until bonusListSize) {
                    bonusList.add(`BonusDay$$Parcelable`.read(parcel, identityMap))
                }
            }
            // The three SystemBonus values arrive in monthly, weekly, daily order, matching write.
            val monthlySystemBonus = `SystemBonus$$Parcelable`.read(parcel, identityMap)
            val weeklySystemBonus = `SystemBonus$$Parcelable`.read(parcel, identityMap)
            val dailySystemBonus = `SystemBonus$$Parcelable`.read(parcel, identityMap)
            val response = CombinedSalaryAccountResponse(
                applications, wallet, unpaidMinutes, payday,
                tdsAmount, bonusList, monthlySystemBonus, weeklySystemBonus, dailySystemBonus
            )
            // Storing under both the reservation and the key from the stream releases the reserved
            // slot and lets later references to that key return this instance.
            identityMap.put(reservation, response)
            identityMap.put(identity, response)
            return response
        }

        @JvmStatic
        fun write(response: CombinedSalaryAccountResponse?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an instance not yet written in this parcel; otherwise only its
            // key is written and the fields are skipped, and read answers that key from its cache.
            val key = identityMap.getKey(response)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // put registers the instance and returns its new key, which is written before the
                // fields so read can map it.
                parcel.writeInt(identityMap.put(response))
                // Fields are read from response by name through InjectionUtil; a null list is
                // written as -1, otherwise its size and then each element.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<TeleApplication>>(), CombinedSalaryAccountResponse::class.java, response, "applications") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<TeleApplication>>(), CombinedSalaryAccountResponse::class.java, response, "applications").size)
                    for (application in InjectionUtil.getField(InjectionUtil.GenericType<List<TeleApplication>>(), CombinedSalaryAccountResponse::class.java, response, "applications")) {
                        `TeleApplication$$Parcelable`.write(application, parcel, flags, identityMap)
                    }
                }
                // From here the order must match read: wallet, unpaidMinutes, payday, tdsAmount,
                // bonusList, then the three SystemBonus fields.
                `Wallet$$Parcelable`.write(InjectionUtil.getField(Wallet::class.java, CombinedSalaryAccountResponse::class.java, response, "wallet"), parcel, flags, identityMap)
                `UnpaidMinutes$$Parcelable`.write(InjectionUtil.getField(UnpaidMinutes::class.java, CombinedSalaryAccountResponse::class.java, response, "unpaidMinutes"), parcel, flags, identityMap)
                `Payday$$Parcelable`.write(InjectionUtil.getField(Payday::class.java, CombinedSalaryAccountResponse::class.java, response, "payday"), parcel, flags, identityMap)
                `TDSAmountResponse$$Parcelable`.write(InjectionUtil.getField(TDSAmountResponse::class.java, CombinedSalaryAccountResponse::class.java, response, "tdsAmount"), parcel, flags, identityMap)
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<BonusDay>>(), CombinedSalaryAccountResponse::class.java, response, "bonusList") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<BonusDay>>(), CombinedSalaryAccountResponse::class.java, response, "bonusList").size)
                    for (day in InjectionUtil.getField(InjectionUtil.GenericType<List<BonusDay>>(), CombinedSalaryAccountResponse::class.java, response, "bonusList")) {
                        `BonusDay$$Parcelable`.write(day, parcel, flags, identityMap)
                    }
                }
                `SystemBonus$$Parcelable`.write(InjectionUtil.getField(SystemBonus::class.java, CombinedSalaryAccountResponse::class.java, response, "monthlySystemBonus"), parcel, flags, identityMap)
                `SystemBonus$$Parcelable`.write(InjectionUtil.getField(SystemBonus::class.java, CombinedSalaryAccountResponse::class.java, response, "weeklySystemBonus"), parcel, flags, identityMap)
                // dailySystemBonus is written last, so it is also the last value read.
                `SystemBonus$$Parcelable`.write(InjectionUtil.getField(SystemBonus::class.java, CombinedSalaryAccountResponse::class.java, response, "dailySystemBonus"), parcel, flags, identityMap)
            }
        }
    }
}
