/*
 * Moves a ScriptLanguage through a Parcel as an id followed by its name. Read builds a
 * ScriptLanguage with default values, registers it, then sets name by reflection; default is never
 * written, so it always arrives as false whatever the sender held. A language already in the
 * context is written, and read back, by its id alone.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one ScriptLanguage; writeToParcel and CREATOR each start a fresh IdentityCollection.
 */
open class `ScriptLanguage$$Parcelable`(private val scriptLanguage: ScriptLanguage)
    : Parcelable,
      ParcelWrapper<ScriptLanguage>  {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `ScriptLanguage$$Parcelable`.write(scriptLanguage, dest, flags, IdentityCollection())
    }
    /**
     * Returns 0, the Parcelable value for contents with no file descriptors.
     */
    override fun describeContents(): Int { return 0 }
    override fun getParcel(): ScriptLanguage { return scriptLanguage }

    companion object {

        @JvmField val CREATOR = object: Parcelable.Creator<`ScriptLanguage$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ScriptLanguage$$Parcelable` {
                return `ScriptLanguage$$Parcelable`(`ScriptLanguage$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ScriptLanguage$$Parcelable`?> { return arrayOfNulls(size) }
        }

        /**
         * Returns the known instance for a repeated id, or builds one and sets its name.
         */
        @JvmStatic fun read(parcel: Parcel, context: IdentityCollection): ScriptLanguage {

                val __df_id: Int = parcel.readInt()
                // An id that is already known refers back to an instance read earlier from this parcel
                if (context.containsKey(__df_id)) {
                    // A reserved id belongs to a record not yet built, so a reference to it cannot
                    // be met.
                    if(context.isReserved(__df_id)) {
                        throw ParcelerRuntimeException(
                                "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most "
                                + "likely due to using @ParcelConstructor or @ParcelFactory.")
                    } else {
                        return context.get(__df_id) as ScriptLanguage
                    }
                }
                val __df_ref_id: Int = context.reserve()

                // The no-argument constructor works because both properties have defaults: a null
                // name and default false.
                val __df_instance = ScriptLanguage()
                // Registered before its name is read, so the reserved slot is replaced at once.
                context.put(__df_ref_id, __df_instance)
                // name is set by reflection under its property name, so renaming it in
                // ScriptLanguage breaks this at run time.
                InjectionUtil.setField(
                        ScriptLanguage::class.java,
                        __df_instance,
                        "name",
                        parcel.readString())

                // Mapping the stream id lets later references in this parcel return this instance.
                context.put(__df_id, __df_instance)

                return __df_instance
            }

        /**
         * Writes the id and, for a value not seen before, its name.
         */
        @JvmStatic fun write(value: ScriptLanguage, dest: Parcel, flags: Int, context: IdentityCollection) {
                val __df_id = context.getKey(value)
                // getKey gave a known id, so only the id is written.
                if (__df_id != -1) {
                    dest.writeInt(__df_id)
                } else {
                    // put returns the new id, written ahead of the name.
                    dest.writeInt(context.put(value))

                    // Only the name is carried through the parcel
                    dest.writeString(
                            InjectionUtil.getField(String::class.java,
                                    ScriptLanguage::class.java,
                                    value,
                                    "name"))
                }
            }
    }
}
