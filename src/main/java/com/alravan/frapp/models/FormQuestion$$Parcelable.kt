/*
 * Writes a FormQuestion, including its list of options, into a Parcel and reads it back. write
 * puts an identity key first and, for a question not yet written, its fields in a fixed order,
 * handing each option to the FormOption code with the same IdentityCollection. read follows that
 * order and then calls the FormQuestion constructor with the values. Because the identity map is
 * shared, an option object that appears in several places is written in full once and comes back
 * as one instance.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one FormQuestion so it can cross a Parcel; getParcel returns it unchanged. FormQuestion
 * has no empty constructor, so it is rebuilt through its constructor, in its argument order.
 */
class `FormQuestion$$Parcelable`(
        private val formQuestion: FormQuestion?
) : Parcelable, ParcelWrapper<FormQuestion> {
    override fun describeContents() = 0

    /**
     * Each top-level write starts a fresh identity map, so sharing only collapses within one
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(formQuestion, dest, flags, IdentityCollection())

    override fun getParcel(): FormQuestion? = formQuestion

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`FormQuestion$$Parcelable`> =
                object : Parcelable.Creator<`FormQuestion$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel) =
                            `FormQuestion$$Parcelable`(read(parcel, IdentityCollection()))

                    override fun newArray(size: Int) = arrayOfNulls<`FormQuestion$$Parcelable`>(size)
                }

        // Instances already read from this parcel are resolved by their identity key
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): FormQuestion? {
            // The first int is always an identity key, whether or not fields follow.
            val identity = parcel.readInt()
            // A key seen before means only the key was written, so none of the fields below follow
            // it.
            if (identityMap.containsKey(identity)) {
                // A reserved key means this instance is still being built, so returning it would
                // hand back a half-filled object.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            // Reserving before the nested option reads marks the instance as in progress.
            val reservation = identityMap.reserve()
            val label = parcel.readString()
            val inputType = parcel.readString()
            val validation = parcel.readString()
            val answerForPractice = parcel.readString()
            // Booleans travel as ints: 1 is true, and any other value is false.
            val isOptional = parcel.readInt() == 1
            val laterWhen = parcel.readInt() == 1
            // A negative size marks a null list, so null and empty stay distinct.
            val optionsSize = parcel.readInt()
            var options: ArrayList<FormOption>? = null
            if (optionsSize >= 0) {
                options = ArrayList(optionsSize)
                // Passing the same identityMap lets an option repeated in the list resolve to one
                // object. Options [A, B, A] are written as A's key and text, B's key and text,
                // then A's key alone, and read back with the same A instance twice.
                for (i in 0 until optionsSize) {
                    options.add(`FormOption$$Parcelable`.read(parcel, identityMap)!!)
                }
            }
            // The question can only be built once all its options have been read, which is why the
            // reservation stays in place during the nested reads.
            val question = FormQuestion(label, inputType, validation, answerForPractice, isOptional, laterWhen, options)
            // Replaces the reservation with the finished object and registers it under the key
            // read from the parcel.
            identityMap.put(reservation, question)
            identityMap.put(identity, question)
            return question
        }

        @JvmStatic
        fun write(question: FormQuestion?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means this question has not yet been written in this parcel.
            val identity = identityMap.getKey(question)
            // A known instance writes only its key; read then resolves it from the map instead of
            // reading fields.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(question))
                // Field order here must match the read order exactly.
                parcel.writeString(InjectionUtil.getField(String::class.java, FormQuestion::class.java, question, "label"))
                parcel.writeString(InjectionUtil.getField(String::class.java, FormQuestion::class.java, question, "inputType"))
                parcel.writeString(InjectionUtil.getField(String::class.java, FormQuestion::class.java, question, "validation"))
                parcel.writeString(InjectionUtil.getField(String::class.java, FormQuestion::class.java, question, "answerForPractice"))
                // Each boolean becomes 1 or 0, matching the == 1 test in read.
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.java, FormQuestion::class.java, question, "isOptional")) 1 else 0)
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.java, FormQuestion::class.java, question, "laterWhen")) 1 else 0)
                // The list is read through its field by name as a List<FormOption>; any List
                // implementation is accepted, and read always rebuilds it as an ArrayList.
                val options = InjectionUtil.getField(InjectionUtil.GenericType<List<FormOption>>(), FormQuestion::class.java, question, "options")
                if (options == null) {
                    // -1 marks a null list, as opposed to 0 for an empty one.
                    parcel.writeInt(-1)
                } else {
                    // Example: a list of three options writes 3, followed by three FormOption
                    // records, some of which may be keys only.
                    parcel.writeInt(options.size)
                    for (option in options) {
                        `FormOption$$Parcelable`.write(option, parcel, flags, identityMap)
                    }
                }
            }
        }
    }
}
