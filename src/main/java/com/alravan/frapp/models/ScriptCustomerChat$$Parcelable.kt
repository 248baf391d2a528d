/*
 * Carries a ScriptCustomerChat through a Parcel as an id followed by text and audioUrl. A new
 * record writes its id and both strings; one already in the context writes only its id, and read
 * hands back the stored instance for it. Read rebuilds through the two-argument constructor, so it
 * reserves an id first and maps the instance only after both strings are in.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one ScriptCustomerChat for a Parcel; each top-level write or read uses its own IdentityCollection
 * context.
 */
open class `ScriptCustomerChat$$Parcelable`(private val scriptCustomerChat: ScriptCustomerChat)
    : Parcelable,
      ParcelWrapper<ScriptCustomerChat>  {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `ScriptCustomerChat$$Parcelable`.write(scriptCustomerChat, dest, flags, IdentityCollection())
    }
    /**
     * Returns 0, the Parcelable value for contents with no file descriptors or other special
     * objects.
     */
    override fun describeContents(): Int { return 0 }
    override fun getParcel(): ScriptCustomerChat { return scriptCustomerChat }

    companion object {

        @JvmField val CREATOR = object: Parcelable.Creator<`ScriptCustomerChat$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ScriptCustomerChat$$Parcelable` {
                return `ScriptCustomerChat$$Parcelable`(`ScriptCustomerChat$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ScriptCustomerChat$$Parcelable`?> { return arrayOfNulls(size) }
        }

        /**
         * Reads an id, returns the known instance for it, or else reads text and audioUrl in write
         * order and builds a new one.
         */
        @JvmStatic fun read(parcel: Parcel, context: IdentityCollection): ScriptCustomerChat {

                val __df_id: Int = parcel.readInt()
                // An id that is already known refers back to an instance read earlier from this parcel
                if (context.containsKey(__df_id)) {
                    // The id names a record whose constructor has not run yet, so a reference back
                    // to it cannot be met and reading stops with an exception.
                    if(context.isReserved(__df_id)) {
                        throw ParcelerRuntimeException(
                                "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most "
                                + "likely due to using @ParcelConstructor or @ParcelFactory.")
                    } else {
                        return context.get(__df_id) as ScriptCustomerChat
                    }
                }
                // Reserving first keeps the reader's id numbering in step with the writer, which
                // registered this value before its strings.
                val __df_ref_id: Int = context.reserve()

                val __df_field0: String? = parcel.readString()
                val __df_field1: String? = parcel.readString()
                // Both properties are non-null Strings, so a null read here throws
                // NullPointerException and the read fails.
                val __df_instance = ScriptCustomerChat(__df_field0!!, __df_field1!!)

                // Both the reserved id and the stream id now map to this instance, so later
                // references to either return it.
                context.put(__df_ref_id, __df_instance)
                context.put(__df_id, __df_instance)

                return __df_instance
            }

        @JvmStatic fun write(value: ScriptCustomerChat, dest: Parcel, flags: Int, context: IdentityCollection) {
                val __df_id = context.getKey(value)
                // Already written in this transfer, so only the id goes out and no strings follow.
                if (__df_id != -1) {
                    dest.writeInt(__df_id)
                } else {
                    // The new id precedes the fields, since read expects the id first.
                    dest.writeInt(context.put(value))

                    // text is written before audioUrl; read takes them in that order as its first
                    // and second string.
                    dest.writeString(
                            InjectionUtil.getField(String::class.java,
                                    ScriptCustomerChat::class.java,
                                    value,
                                    "text"))
                    dest.writeString(
                            InjectionUtil.getField(String::class.java,
                                    ScriptCustomerChat::class.java,
                                    value,
                                    "audioUrl"))
                }
            }
    }
}
