/*
 * Lets an IQCMinimumCalls travel in an Android Parcel as an identity key followed by its count.
 * writeToParcel and createFromParcel each start a fresh IdentityCollection and pass it to write or
 * read. Those two must keep the same order of values.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `IQCMinimumCalls$$Parcelable`(
        private val iqcMinimumCalls: IQCMinimumCalls?
) : Parcelable, ParcelWrapper<IQCMinimumCalls> {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = write(iqcMinimumCalls, dest, flags, IdentityCollection())

    override fun getParcel(): IQCMinimumCalls? = iqcMinimumCalls

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`IQCMinimumCalls$$Parcelable`> =
                object : Parcelable.Creator<`IQCMinimumCalls$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel) =
                            `IQCMinimumCalls$$Parcelable`(read(parcel, IdentityCollection()))

                    override fun newArray(size: Int) = arrayOfNulls<`IQCMinimumCalls$$Parcelable`>(size)
                }

        // Instances already read from this parcel are resolved by their identity key
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): IQCMinimumCalls? {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A key that is still reserved belongs to an object under construction, so the
                // read stops here instead of returning a half-built instance.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            // The new object is registered under a reserved key before its field is read, so a
            // nested read of it is seen as a loop.
            val reservation = identityMap.reserve()
            val calls = IQCMinimumCalls()
            identityMap.put(reservation, calls)
            // Sets the field by its name string, so renaming count in IQCMinimumCalls breaks this
            // at run time.
            InjectionUtil.setField(IQCMinimumCalls::class.java, calls, "count", parcel.readInt())
            identityMap.put(identity, calls)
            return calls
        }

        @JvmStatic
        fun write(calls: IQCMinimumCalls?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(calls)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // For example, a new instance with count 5 given key 3 writes 3 then 5, and
                // writing it again in the same collection writes only 3.
                parcel.writeInt(identityMap.put(calls))
                parcel.writeInt(InjectionUtil.getField(Int::class.java, IQCMinimumCalls::class.java, calls, "count"))
            }
        }
    }
}
