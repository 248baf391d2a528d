/*
 * Moves a ScriptData, including its lists of form questions and actions, through a Parcel. Unlike
 * the constructor-built records, read creates an empty ScriptData, registers it at once, then sets
 * each property by reflection in the exact order write emitted it: callerCueText, form, heading,
 * label, audio, actions, outcome. Each list goes out as a count followed by its items, written
 * through FormQuestion$$Parcelable or Action$$Parcelable with the shared context, and a count of
 * -1 stands for a null list. The wrapper accepts and returns a nullable ScriptData.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a possibly null ScriptData; writeToParcel and CREATOR each open a fresh IdentityCollection
 * for a single top-level transfer.
 */
open class `ScriptData$$Parcelable`(private val scriptData: ScriptData?)
    : Parcelable,
      ParcelWrapper<ScriptData>  {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `ScriptData$$Parcelable`.write(scriptData, dest, flags, IdentityCollection())
    }
    /**
     * Returns 0, the Parcelable value for contents with no file descriptors.
     */
    override fun describeContents(): Int { return 0 }
    override fun getParcel(): ScriptData? { return scriptData }

    companion object {

        @JvmField val CREATOR = object: Parcelable.Creator<`ScriptData$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ScriptData$$Parcelable` {
                return `ScriptData$$Parcelable`(`ScriptData$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ScriptData$$Parcelable`?> { return arrayOfNulls(size) }
        }

        /**
         * Returns the known instance for a repeated id; otherwise builds a new ScriptData and
         * fills its seven properties in write order.
         */
        @JvmStatic fun read(parcel: Parcel, context: IdentityCollection): ScriptData? {

                val __df_id: Int = parcel.readInt()
                // An id that is already known refers back to an instance read earlier from this parcel
                if (context.containsKey(__df_id)) {
                    // A reserved id here belongs to some other record still under construction,
                    // because this method replaces its own reservation before reading any nested
                    // item.
                    if(context.isReserved(__df_id)) {
                        throw ParcelerRuntimeException(
                                "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most "
                                + "likely due to using @ParcelConstructor or @ParcelFactory.")
                    } else {
                        return context.get(__df_id) as ScriptData?
                    }
                }
                // Reserving keeps id numbering in step with the writer, which registered this
                // value before writing its fields.
                val __df_ref_id: Int = context.reserve()

                // The instance is registered before its fields are filled in by reflection
                val __df_instance = ScriptData()
                // The early put lets a nested FormQuestion or Action that refers back to this
                // ScriptData resolve to the partly filled instance instead of hitting a
                // reservation.
                context.put(__df_ref_id, __df_instance)
                // setField writes the property by reflection under its name string, so each name
                // must match a property of ScriptData exactly.
                InjectionUtil.setField(
                        ScriptData::class.java,
                        __df_instance,
                        "callerCueText",
                        parcel.readString())

                // A negative size marks a null list
                var __df_field1:java.util.ArrayList<FormQuestion?>? = null
                // The count tells how many items follow; -1 leaves the field null.
                val __df_size1: Int = parcel.readInt()
                // A count of 0 yields an empty list rather than null, so empty and null survive
                // the trip as different values.
                if (__df_size1 >= 0) {
                    __df_field1 = java.util.ArrayList<FormQuestion?>(__df_size1)
                    // The range 0..size-1 is empty when size is 0; for a count of 2 it reads two
                    // items.
                    for (i in 0..__df_size1 - 1) {
                        // Items share the context, so two entries carrying the same id come back
                        // as the same FormQuestion instance.
                        __df_field1.add(`FormQuestion$$Parcelable`.read(parcel, context))
                    }
                }
                // form is set only after all its items are read, so a nested back-reference sees
                // this instance with form still unset.
                InjectionUtil.setField(
                        ScriptData::class.java,
                        __df_instance,
                        "form",
                        __df_field1)
                // heading, label and audio follow form in this order, matching the three writes
                // after the form list.
                InjectionUtil.setField(
                        ScriptData::class.java,
                        __df_instance,
                        "heading",
                        parcel.readString())
                InjectionUtil.setField(
                        ScriptData::class.java,
                        __df_instance,
                        "label",
                        parcel.readString())
                InjectionUtil.setField(
                        ScriptData::class.java,
                        __df_instance,
                        "audio",
                        parcel.readString())

                // Same count-and-items layout as form; a count of -1 leaves actions null.
                var __df_field5:java.util.ArrayList<Action>? = null
                val __df_size5: Int = parcel.readInt()
                if (__df_size5 >= 0) {
                    __df_field5 = java.util.ArrayList<Action>(__df_size5)
                    for (i in 0..__df_size5 - 1) {
                        // Each action is read with the shared context, so a repeated action id
                        // resolves to one instance.
                        __df_field5.add(`Action$$Parcelable`.read(parcel, context))
                    }
                }
                InjectionUtil.setField(
                        ScriptData::class.java,
                        __df_instance,
                        "actions",
                        __df_field5)
                // outcome is the last string, so read ends here for this record.
                InjectionUtil.setField(
                        ScriptData::class.java,
                        __df_instance,
                        "outcome",
                        parcel.readString())

                // Mapping the stream id lets later references in this parcel return this instance.
                context.put(__df_id, __df_instance)

                return __df_instance
            }

        /**
         * Writes the id and, for a new value, all seven properties in the order read sets them.
         */
        @JvmStatic fun write(value: ScriptData?, dest: Parcel, flags: Int, context: IdentityCollection) {
                // getKey returns -1 for a value not yet written in this context.
                val __df_id = context.getKey(value)
                if (__df_id != -1) {
                    // A repeat writes only its id, and read returns its stored instance.
                    dest.writeInt(__df_id)
                } else {
                    // put registers the value and returns its id, written ahead of the fields.
                    dest.writeInt(context.put(value))

                    dest.writeString(
                            InjectionUtil.getField(String::class.java,
                                    ScriptData::class.java,
                                    value,
                                    "callerCueText"))
                    // GenericType carries the List<FormQuestion> type so getField can return a
                    // typed list.
                    val __df_field1 = InjectionUtil.getField(InjectionUtil.GenericType<List<FormQuestion>>(),
                            ScriptData::class.java,
                            value,
                            "form")
                    if (__df_field1 == null) {
                        // -1 marks a null list, which read turns back into null.
                        dest.writeInt(-1)
                    } else {
                        // The size goes before the items; a list of three writes 3 and then three
                        // FormQuestion records.
                        dest.writeInt(__df_field1.size)
                        for (item in __df_field1) {
                            // Each item shares the context, so an item seen earlier in this
                            // transfer is written as its id alone.
                            `FormQuestion$$Parcelable`.write(item, dest, flags, context)
                        }
                    }
                    dest.writeString(
                            InjectionUtil.getField(String::class.java,
                                    ScriptData::class.java,
                                    value,
                                    "heading"))
                    dest.writeString(
                            InjectionUtil.getField(String::class.java,
                                    ScriptData::class.java,
                                    value,
                                    "label"))
                    dest.writeString(
                            InjectionUtil.getField(String::class.java,
                                    ScriptData::class.java,
                                    value,
                                    "audio"))
                    // Same layout as form: -1 for null, else the size and then each action.
                    val __df_field5 = InjectionUtil.getField(InjectionUtil.GenericType<List<Action>>(),
                            ScriptData::class.java,
                            value,
                            "actions")
                    if (__df_field5 == null) {
                        dest.writeInt(-1)
                    } else {
                        dest.writeInt(__df_field5.size)
                        for (item in __df_field5) {
                            `Action$$Parcelable`.write(item, dest, flags, context)
                        }
                    }
                    // outcome goes last, matching the final setField in read.
                    dest.writeString(
                            InjectionUtil.getField(String::class.java,
                                    ScriptData::class.java,
                                    value,
                                    "outcome"))
                }
            }
    }
}
