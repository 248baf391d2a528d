/*
 * Converts a TrainingMock to and from an Android Parcel using Parceler's identity tracking. The
 * read and write methods share an IdentityCollection, so an instance met twice in one parcel is
 * written once and afterwards only referenced by its number. Both methods must handle the fields
 * in the same order: the identity int, the preparedForMockCall flag, then the nested
 * MockPreference through its own wrapper with the same collection.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `TrainingMock$$Parcelable`(private val trainingMock: TrainingMock?) :
    Parcelable,
    ParcelWrapper<TrainingMock?> {
    override fun getParcel(): TrainingMock? {
        return trainingMock
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Each top-level write starts a fresh IdentityCollection, so identity numbers hold only
        // within one parcel.
        write(trainingMock, parcel, i, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`TrainingMock$$Parcelable`?> =
            object : Parcelable.Creator<`TrainingMock$$Parcelable`?> {
                override fun createFromParcel(parcel: Parcel): `TrainingMock$$Parcelable` {
                    return `TrainingMock$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(i: Int): Array<`TrainingMock$$Parcelable`?> {
                    return arrayOfNulls(i)
                }
            }

        // Instances already read under the same identity are reused instead of read again
        @JvmStatic
        fun read(parcel: Parcel, identityMap : IdentityCollection): TrainingMock? {
            // Either a back-reference to an instance already read, or the number under which a new
            // one follows.
            val existingId = parcel.readInt()
            if (identityMap.containsKey(existingId)) {
                // A reserved but unfilled number means the instance is still being built, so a
                // reference to it cannot be resolved.
                if (identityMap.isReserved(existingId)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<TrainingMock>(existingId)
            } else {
                val instanceNo = identityMap.reserve()
                // Built with null defaults and stored before its fields are set, so a nested read
                // that points back at it gets this same object.
                val instance = TrainingMock()
                identityMap.put(instanceNo, instance)
                InjectionUtil.setField(TrainingMock::class.java, instance,
                    "preparedForMockCall", if (parcel.readInt() < 0) {null} else {(parcel.readInt() == 1)})
                InjectionUtil.setField(TrainingMock::class.java, instance, "preference", `MockPreference$$Parcelable`.read(parcel, identityMap))
                identityMap.put(existingId, instance)
                return instance
            }
        }

        @JvmStatic
        fun write(instance: TrainingMock?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means this instance has not been written yet in this parcel.
            val existingId = identityMap.getKey(instance)
            if (existingId != -1) {
                dest.writeInt(existingId)
            } else {
                val instanceNo = identityMap.put(instance)
                dest.writeInt(instanceNo)
                // -1 marks a null value
                if (InjectionUtil.getField(Boolean::class.javaObjectType, TrainingMock::class.java, instance, "preparedForMockCall") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    // True writes 1 then 1, false writes 1 then 0, and null writes just -1.
                    dest.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, TrainingMock::class.java, instance, "preparedForMockCall")) 1 else 0)
                }
                `MockPreference$$Parcelable`.write(InjectionUtil.getField(MockPreference::class.java, TrainingMock::class.java, instance, "preference"), dest, flags, identityMap)
            }
        }
    }
}
