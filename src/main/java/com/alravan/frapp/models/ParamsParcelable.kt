/*
 * Writes a Params into an Android Parcel and rebuilds it, using Parceler's runtime helpers. The
 * wrapper holds one Params, and writeToParcel and CREATOR each start a fresh IdentityCollection
 * before handing off to the companion's write and read. Those two must visit fields in exactly the
 * same order. Every object is prefixed with an integer id, so a repeated reference is written once
 * and read back as the same instance. Fields are read and set reflectively by name, and each
 * nested AdditionalItemsObject goes through its own wrapper with the shared collection.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a possibly null Params so it can go wherever a Parcelable is expected; getParcel returns
 * the wrapped value as given.
 */
class `Params$$Parcelable`(
        private val parcel: Params?
) : Parcelable, ParcelWrapper<Params?> {
    override fun getParcel(): Params? = parcel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new collection per call means ids cover only references reached within this one
        // parcel.
        write(this.parcel, parcel, flags, IdentityCollection())
    }

    /**
     * Zero reports that the written data holds no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * Android looks up this static CREATOR field when unmarshalling, so it has to stay a plain
         * Java field.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<`Params$$Parcelable`> {
            // Mirrors writeToParcel with a fresh collection, so ids in the stream resolve only
            // against objects rebuilt from this same parcel.
            override fun createFromParcel(parcel: Parcel) = `Params$$Parcelable`(read(parcel, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<`Params$$Parcelable`>(size)
        }

        @JvmStatic
        fun write(paramsObject: Params?, parcel: Parcel, flags: Int, parcelWrapper: IdentityCollection) {
        // getKey gives -1 when this instance has not yet been written in this collection; any
        // other value is its earlier id.
        val warningLoopId = parcelWrapper.getKey(paramsObject)
        if (warningLoopId != -1) {
            // A repeat reference writes only the id and no fields, so read must treat a known id
            // as a back-reference.
            parcel.writeInt(warningLoopId)
        } else {
            // put registers the instance and returns its new id, which is written ahead of the
            // fields.
            parcel.writeInt(parcelWrapper.put(paramsObject))

            // This order differs from the declaration order; read consumes values in the same
            // sequence, so both lists must change together.
            parcel.writeString(InjectionUtil.getField(String::class.java, Params::class.java, paramsObject, "transactionFeedbackHeader"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Params::class.java, paramsObject, "transactionHeader"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Params::class.java, paramsObject, "transactionFeedbackHeaderColor"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Params::class.java, paramsObject, "cardType"))

            // A null list is encoded as count -1, while an empty list writes 0 and comes back as
            // an empty list, not null.
            if (InjectionUtil.getField(InjectionUtil.GenericType<List<AdditionalItemsObject>>(), Params::class.java, paramsObject, "additionalItems") == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<AdditionalItemsObject>>(), Params::class.java, paramsObject, "additionalItems").size)
                for (v in InjectionUtil.getField(InjectionUtil.GenericType<List<AdditionalItemsObject>>(), Params::class.java, paramsObject, "additionalItems")) {
                    // Items share parcelWrapper, so an item that appears twice is written in full
                    // once and as an id afterwards; two items write 2, then each item's id and
                    // fields.
                    `AdditionalItemsObject$$Parcelable`.write(v, parcel, flags, parcelWrapper)
                }
            }
            parcel.writeString(InjectionUtil.getField(String::class.java, Params::class.java, paramsObject, "paymentProfileLogo"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Params::class.java, paramsObject, "paymentProfileMethodName"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Params::class.java, paramsObject, "amountIcon"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Params::class.java, paramsObject, "transactionLogo"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Params::class.java, paramsObject, "amountColor"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Params::class.java, paramsObject, "transactionHeaderColor"))
        }
    }


        @JvmStatic
        fun read(parcel: Parcel, parcelWrapper: IdentityCollection): Params? {
            // This is the id written by write, either fresh or a back-reference.
            val existingInstanceId = parcel.readInt()

            return if (parcelWrapper.containsKey(existingInstanceId)) {
                if (parcelWrapper.isReserved(existingInstanceId)) {
                    // A reserved id means this object is still being built higher up in this read,
                    // so the reference cannot be resolved.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // For a back-reference, return the instance already rebuilt under this id without
                // reading any fields.
                parcelWrapper.get(existingInstanceId) as Params?
            } else {
                // Reserving before any field is read lets nested reads detect a loop back to this
                // object.
                val identity = parcelWrapper.reserve()

                val paramsObject = Params()
                parcelWrapper.put(identity, paramsObject)
                // Properties are read-only, so values are injected reflectively
                InjectionUtil.setField(Params::class.java, paramsObject, "transactionFeedbackHeader", parcel.readString())
                InjectionUtil.setField(Params::class.java, paramsObject, "transactionHeader", parcel.readString())
                InjectionUtil.setField(Params::class.java, paramsObject, "transactionFeedbackHeaderColor", parcel.readString())
                InjectionUtil.setField(Params::class.java, paramsObject, "cardType", parcel.readString())
                val n2 = parcel.readInt()
                // Any negative count, such as the -1 from write, restores null.
                val additionalItems = if (n2 < 0) {
                    null
                } else {
                    // The initializer runs for indexes 0 to n2-1 in order, so items are read in
                    // the order they were written.
                    MutableList(n2) { 
                        `AdditionalItemsObject$$Parcelable`.read(parcel, parcelWrapper)
                    }
                }
                InjectionUtil.setField(Params::class.java, paramsObject, "additionalItems", additionalItems)
                InjectionUtil.setField(Params::class.java, paramsObject, "paymentProfileLogo", parcel.readString())
                InjectionUtil.setField(Params::class.java, paramsObject, "paymentProfileMethodName", parcel.readString())
                InjectionUtil.setField(Params::class.java, paramsObject, "amountIcon", parcel.readString())
                InjectionUtil.setField(Params::class.java, paramsObject, "transactionLogo", parcel.readString())
                InjectionUtil.setField(Params::class.java, paramsObject, "amountColor", parcel.readString())
                InjectionUtil.setField(Params::class.java, paramsObject, "transactionHeaderColor", parcel.readString())
                // Registering under the id read from the stream as well lets later back-references
                // that carry this id resolve to this instance.
                parcelWrapper.put(existingInstanceId, paramsObject)
                paramsObject
            }
        }
    }
}
