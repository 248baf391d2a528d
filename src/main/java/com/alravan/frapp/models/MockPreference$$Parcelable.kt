/*
 * Flattens a MockPreference into an Android Parcel and rebuilds it as an identity id followed by
 * its three string fields. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * hand it to the static write and read helpers. Those helpers record each instance under an id, so
 * a repeated reference is written once and later only as a bare id. read must consume the fields
 * in exactly the order write produced them.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a possibly null MockPreference so it can pass through Android APIs that take a Parcelable.
 */
class `MockPreference$$Parcelable`(private val mockPreference: MockPreference?) : Parcelable, ParcelWrapper<MockPreference> {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`MockPreference$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `MockPreference$$Parcelable`(read(parcel, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<`MockPreference$$Parcelable`?>(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): MockPreference? {
            // The leading int is either a fresh id or one already seen in this context; a seen,
            // non-reserved id returns the stored instance, so shared references stay shared.
            val id = parcel.readInt()
            if (context.containsKey(id)) {
                if (context.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return context.get(id) as MockPreference?
            }

            // Reserve an id first so that a loop back to this instance is detected while reading
            val entryId = context.reserve()

            // The no-arg constructor exists because every property has a default; reflection then
            // sets the fields, so val properties still receive their values.
            val obj = MockPreference()
            context.put(entryId, obj)
            obj.apply {
                InjectionUtil.setField(MockPreference::class.java, obj, "slotEnd", parcel.readString())
                InjectionUtil.setField(MockPreference::class.java, obj, "slotDetails", parcel.readString())
                InjectionUtil.setField(MockPreference::class.java, obj, "slotStart", parcel.readString())
            }

            context.put(id, obj)
            return obj
        }

        @JvmStatic
        fun write(obj: MockPreference?, dest: Parcel, flags: Int, context: IdentityCollection) {
            val objId = context.getKey(obj)
            if (objId != -1) {
                dest.writeInt(objId)
                return
            }

            dest.writeInt(context.put(obj))
            dest.apply {
                // The order slotEnd, slotDetails, slotStart must match read; swapping two lines on
                // one side only would load one field's text into another.
                writeString(InjectionUtil.getField(String::class.java, MockPreference::class.java, obj, "slotEnd"))
                writeString(InjectionUtil.getField(String::class.java, MockPreference::class.java, obj, "slotDetails"))
                writeString(InjectionUtil.getField(String::class.java, MockPreference::class.java, obj, "slotStart"))
            }
        }
    }

    override fun getParcel(): MockPreference? = mockPreference

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(mockPreference, parcel, flags, IdentityCollection())
    }
}
