/*
 * Moves a ScriptConversation through an Android Parcel using the Parceler runtime. writeToParcel
 * and CREATOR each start a top-level transfer with a new IdentityCollection, while the static
 * write and read take a shared context so other wrappers can call them. Write emits an id and then
 * tip, section, user and customer, and read consumes that same sequence, so the two must keep
 * their field order in step. The user and customer records go through their own wrappers with the
 * same context, so an instance met twice in one transfer is written in full once and afterwards
 * only by its id.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one ScriptConversation so it can travel in a Parcel; each write starts a fresh IdentityCollection
 * context.
 */
open class `ScriptConversation$$Parcelable`(private val scriptConversation: ScriptConversation)
    : Parcelable,
      ParcelWrapper<ScriptConversation>  {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `ScriptConversation$$Parcelable`.write(scriptConversation, dest, flags, IdentityCollection())
    }
    /**
     * Returns 0, the Parcelable value for contents that hold no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int { return 0 }
    override fun getParcel(): ScriptConversation { return scriptConversation }

    companion object {

        @JvmField val CREATOR = object: Parcelable.Creator<`ScriptConversation$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ScriptConversation$$Parcelable` {
                return `ScriptConversation$$Parcelable`(`ScriptConversation$$Parcelable`.read(parcel, IdentityCollection()))
            }

            // Only allocates an array of nulls; the Parcel framework fills it.
            override fun newArray(size: Int): Array<`ScriptConversation$$Parcelable`?> { return arrayOfNulls(size) }
        }

        /**
         * Returns the stored instance for an id already seen; otherwise reserves an id, reads the
         * four fields in write order, builds the conversation and maps both ids to it.
         */
        @JvmStatic fun read(parcel: Parcel, context: IdentityCollection): ScriptConversation {

                val __df_id: Int = parcel.readInt()
                // An id that is already known refers back to an instance read earlier from this parcel
                if (context.containsKey(__df_id)) {
                    // A reserved id belongs to a record whose constructor has not run yet, so a
                    // nested field pointing back to it cannot be satisfied and reading stops.
                    if(context.isReserved(__df_id)) {
                        throw ParcelerRuntimeException(
                                "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most "
                                + "likely due to using @ParcelConstructor or @ParcelFactory.")
                    } else {
                        return context.get(__df_id) as ScriptConversation
                    }
                }
                // The id is reserved before the nested reads so they take later ids, matching the
                // writer, which registered this value before writing its fields.
                val __df_ref_id: Int = context.reserve()

                val __df_field0: String? = parcel.readString()
                val __df_field1: String? = parcel.readString()
                // The user and customer reads share this context, so back-references inside them
                // resolve against the same id table.
                val __df_field2: ScriptUserChat = `ScriptUserChat$$Parcelable`.read(parcel, context)
                val __df_field3: ScriptCustomerChat = `ScriptCustomerChat$$Parcelable`.read(parcel, context)
                // The constructor needs all four values, so it runs only after every field is
                // read; that is why a reservation holds the slot instead of an early put.
                val __df_instance = ScriptConversation(__df_field0, __df_field1, __df_field2, __df_field3)

                // Replacing the reservation with the instance means later references to either id
                // return this object instead of rebuilding it or throwing.
                context.put(__df_ref_id, __df_instance)
                context.put(__df_id, __df_instance)

                return __df_instance
            }

        /**
         * getKey returns -1 for a value not yet written in this context.
         */
        @JvmStatic fun write(value: ScriptConversation, dest: Parcel, flags: Int, context: IdentityCollection) {
                val __df_id = context.getKey(value)
                if (__df_id != -1) {
                    // A repeat writes only its id; read then returns the instance it already
                    // built.
                    dest.writeInt(__df_id)
                } else {
                    // put registers the value and returns its new id, which goes first so read
                    // sees it before the fields.
                    dest.writeInt(context.put(value))

                    // Each property is fetched by reflection under its name string, so renaming a
                    // property in ScriptConversation breaks this lookup at run time.
                    dest.writeString(
                            InjectionUtil.getField(String::class.java,
                                    ScriptConversation::class.java,
                                    value,
                                    "tip"))
                    dest.writeString(
                            InjectionUtil.getField(String::class.java,
                                    ScriptConversation::class.java,
                                    value,
                                    "section"))
                    // The nested writers get the same context, so a chat object shared elsewhere
                    // in this transfer is written once.
                    `ScriptUserChat$$Parcelable`.write(
                            InjectionUtil.getField(ScriptUserChat::class.java,
                                    ScriptConversation::class.java,
                                    value,
                                    "user"),
                            dest, flags, context)
                    `ScriptCustomerChat$$Parcelable`.write(
                            InjectionUtil.getField(ScriptCustomerChat::class.java,
                                    ScriptConversation::class.java,
                                    value,
                                    "customer"),
                            dest, flags, context)
                }
            }
    }
}
