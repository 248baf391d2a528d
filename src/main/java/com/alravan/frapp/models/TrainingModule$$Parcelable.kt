/*
 * Converts a TrainingModule to and from an Android Parcel with Parceler's identity tracking, so
 * one instance written twice within a parcel is stored once and then referenced by number. The
 * write method emits the fields in the order of the TrainingModule constructor. The read method
 * consumes them in that same order, since Kotlin evaluates the constructor arguments left to
 * right. Strings go through writeString, the description list goes as a count followed by its
 * elements, and each nullable Int goes as a flag int followed by the value. Any field change must
 * be made in both methods at once.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `TrainingModule$$Parcelable`(private val trainingModule: TrainingModule?) :
    Parcelable,
    ParcelWrapper<TrainingModule?> {
    override fun getParcel(): TrainingModule? {
        return trainingModule
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // A fresh IdentityCollection per top-level write means identity numbers are valid only
        // inside this one parcel.
        write(trainingModule, parcel, i, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`TrainingModule$$Parcelable`?> =
            object : Parcelable.Creator<`TrainingModule$$Parcelable`?> {
                override fun createFromParcel(parcel: Parcel): `TrainingModule$$Parcelable` {
                    return `TrainingModule$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(i: Int): Array<`TrainingModule$$Parcelable`?> {
                    return arrayOfNulls(i)
                }
            }

        // Instances already read under the same identity are reused instead of read again
        @JvmStatic
        fun read(parcel: Parcel, identityMap : IdentityCollection): TrainingModule {
            // Either a number seen earlier in this parcel, which resolves to the instance already
            // built, or the number under which a new instance follows.
            val existingId = parcel.readInt()
            if (identityMap.containsKey(existingId)) {
                // A reserved number without a stored instance means the object is still being
                // read, so a reference back to it cannot be resolved.
                if (identityMap.isReserved(existingId)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<TrainingModule>(existingId)
            } else {
                // The number is reserved before the fields are read and filled only after the
                // constructor returns, because the object cannot exist until all its values are
                // read.
                val instanceNo = identityMap.reserve()
                // For description, a count of -1 gives null and a count of 2 reads two strings
                // into a list. Each nullable Int reads a flag int and, if it is not negative, a
                // second int with the value. A null status is passed through as null, so the
                // PENDING default does not apply here.
                val instance = TrainingModule(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt().let { count -> if (count < 0) {null} else {val description = ArrayList<String?>(count); for (i1 in 0 until count){description.add(parcel.readString())}; description as List<String>} }, parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() < 0) {null} else {parcel.readInt()}, parcel.readString(), if (parcel.readInt() < 0) {null} else {parcel.readInt()}, if (parcel.readInt() < 0) {null} else {parcel.readInt()})

                identityMap.put(instanceNo, instance)
                // Also stored under the number read from the parcel, which later back-references
                // in this parcel use.
                identityMap.put(existingId, instance)
                return instance
            }
        }

        @JvmStatic
        fun write(instance: TrainingModule?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means this instance has not yet been written in this parcel; otherwise only its
            // number is written.
            val existingId = identityMap.getKey(instance)
            if (existingId != -1) {
                dest.writeInt(existingId)
            } else {
                val instanceNo = identityMap.put(instance)
                dest.writeInt(instanceNo)
                dest.writeString(InjectionUtil.getField(String::class.java, TrainingModule::class.java, instance, "id"))
                dest.writeString(InjectionUtil.getField(String::class.java, TrainingModule::class.java, instance, "title"))
                dest.writeString(InjectionUtil.getField(String::class.java, TrainingModule::class.java, instance, "subtitle"))
                dest.writeString(InjectionUtil.getField(String::class.java, TrainingModule::class.java, instance, "status"))
                // -1 marks a null value
                if (InjectionUtil.getField(
                        InjectionUtil.GenericType<List<String>>(),
                        TrainingModule::class.java,
                        instance,
                        "description") == null) {
                    dest.writeInt(-1)
                } else {
                    // For a list ["a", "b"] this writes 2, then "a" and "b".
                    dest.writeInt(InjectionUtil.getField(
                        InjectionUtil.GenericType<List<String>>(),
                        TrainingModule::class.java,
                        instance,
                        "description").size)
                    InjectionUtil.getField(
                        InjectionUtil.GenericType<List<String>>(),
                        TrainingModule::class.java,
                        instance,
                        "description").forEach { s ->
                        dest.writeString(s)
                    }
                }
                dest.writeString(InjectionUtil.getField(String::class.java, TrainingModule::class.java, instance, "documentUrl"))
                dest.writeString(InjectionUtil.getField(String::class.java, TrainingModule::class.java, instance, "documentVideo"))
                dest.writeString(InjectionUtil.getField(String::class.java, TrainingModule::class.java, instance, "quiz"))
                // A quizScore of 3 is written as 1 then 3, and null as just -1; maxAttempts and
                // attempt follow the same pattern.
                if (InjectionUtil.getField(Int::class.javaObjectType, TrainingModule::class.java, instance, "quizScore") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(InjectionUtil.getField(Int::class.javaObjectType, TrainingModule::class.java, instance, "quizScore") as Int)
                }
                dest.writeString(InjectionUtil.getField(String::class.java, TrainingModule::class.java, instance, "assetUrl"))
                if (InjectionUtil.getField(Int::class.javaObjectType, TrainingModule::class.java, instance, "maxAttempts") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(InjectionUtil.getField(Int::class.javaObjectType, TrainingModule::class.java, instance, "maxAttempts") as Int)
                }
                if (InjectionUtil.getField(Int::class.javaObjectType, TrainingModule::class.java, instance, "attempt") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(InjectionUtil.getField(Int::class.javaObjectType, TrainingModule::class.java, instance, "attempt") as Int)
                }
            }
        }
    }

}
