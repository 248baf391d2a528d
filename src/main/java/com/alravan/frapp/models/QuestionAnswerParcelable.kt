/*
 * Writes a QuestionAnswer into an Android Parcel and reads it back through a Parceler-style
 * wrapper. The companion write and read share one IdentityCollection per parcel, so an object met
 * twice is stored in full once and afterwards only by key. Strings travel as nullable parcel
 * strings. isOptional travels as 1 or 0, and the nullable isOther as a three-valued int. Field
 * order must stay identical in both methods.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `QuestionAnswer$$Parcelable`(private val questionAnswer: QuestionAnswer) : Parcelable,
    ParcelWrapper<QuestionAnswer> {

    override fun getParcel(): QuestionAnswer {
        return questionAnswer
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A fresh IdentityCollection for each top-level write limits key sharing to this one parcel.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        write(questionAnswer, dest, flag, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`QuestionAnswer$$Parcelable`> =
            object : Parcelable.Creator<`QuestionAnswer$$Parcelable`> {
                // Uses a new IdentityCollection to mirror writeToParcel, so keys match.
                override fun createFromParcel(parcel: Parcel): `QuestionAnswer$$Parcelable` {
                    return `QuestionAnswer$$Parcelable`(
                        read(
                            parcel,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`QuestionAnswer$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(`in`: Parcel, identityMap: IdentityCollection): QuestionAnswer {
            // The key written by write ahead of the fields, or written alone when the object was
            // already in the parcel.
            val identityKey = `in`.readInt()
            // Already seen: return the cached instance, or fail if it is still being built
            if (identityMap.containsKey(identityKey)) {
                if (identityMap.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identityKey) as QuestionAnswer
            }
            // The empty instance is stored in the reserved slot before the fields are read, then
            // stored again under identityKey once complete.
            val reserveId = identityMap.reserve()
            // Starts from the no-argument defaults, then each property is overwritten by
            // reflection in write order.
            val obj: Any? = QuestionAnswer()
            identityMap.put(reserveId, obj)
            // Order matches write: question, answer, id, isOptional, type, validation, isOther.
            InjectionUtil.setField(QuestionAnswer::class.java,obj!!,"question",`in`.readString())
            InjectionUtil.setField(QuestionAnswer::class.java,obj!!,"answer",`in`.readString())
            InjectionUtil.setField(QuestionAnswer::class.java,obj!!,"id",`in`.readString())
            // Any value other than 1 reads as false, so only a written 1 gives true.
            InjectionUtil.setField(QuestionAnswer::class.java,obj!!,"isOptional",`in`.readInt()==1)
            InjectionUtil.setField(QuestionAnswer::class.java,obj!!,"type",`in`.readString())
            InjectionUtil.setField(QuestionAnswer::class.java,obj!!,"validation",`in`.readString())
            // isOther travels as an int: -1 for null, 1 for true, 0 for false.
            val isOtherValue = `in`.readInt()
            InjectionUtil.setField(QuestionAnswer::class.java,obj!!,"isOther",if (isOtherValue < 0) null else isOtherValue == 1)

            identityMap.put(identityKey, obj)
            return obj as QuestionAnswer
        }

        @JvmStatic
        fun write(`object`: QuestionAnswer, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means the object has not yet been written in this parcel; otherwise only its
            // existing key goes out.
            val identityKey = identityMap.getKey(`object`)
            if (identityKey != -1) {
                dest.writeInt(identityKey)
            } else {
                // The new key precedes the fields so read can cache the rebuilt object under it.
                dest.writeInt(identityMap.put(`object`))
                dest.writeString(InjectionUtil.getField(String::class.java,QuestionAnswer::class.java,`object`,"question") as String?)
                dest.writeString(InjectionUtil.getField(String::class.java,QuestionAnswer::class.java,`object`,"answer") as String?)
                dest.writeString(InjectionUtil.getField(String::class.java,QuestionAnswer::class.java,`object`,"id") as String?)
                // isOptional is a non-null Boolean that defaults to false, so the !! always sees a
                // value; true writes 1 and false writes 0.
                dest.writeInt(if(InjectionUtil.getField(Boolean::class.java as Class<Boolean?>,QuestionAnswer::class.java,`object`,"isOptional")!!) 1 else 0)
                dest.writeString(InjectionUtil.getField(String::class.java,QuestionAnswer::class.java,`object`,"type") as String?)
                dest.writeString(InjectionUtil.getField(String::class.java,QuestionAnswer::class.java,`object`,"validation") as String?)
                // isOther is read as a nullable Boolean, so null stays distinct from false and all
                // three states survive the round trip.
                val isOther = InjectionUtil.getField(Boolean::class.java as Class<Boolean?>,QuestionAnswer::class.java,`object`,"isOther")
                dest.writeInt(when (isOther) { null -> -1; true -> 1; false -> 0 })
            }
        }
    }
}
