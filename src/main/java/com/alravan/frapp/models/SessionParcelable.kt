/*
 * Moves a Session, with its list of SessionBreak entries, in and out of an Android Parcel through
 * Parceler. write emits an int id and then, for a first occurrence only, thirteen fields in a
 * fixed order. read consumes them in exactly that order, so any field added or reordered must
 * change both methods together. The properties are vals, so read builds a default Session and
 * fills each field by name through InjectionUtil. One IdentityCollection is shared across the
 * nested SessionBreak reads and writes, so repeated instances become back-references within a
 * single parcel.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Session$$Parcelable`(private val session: Session) : Parcelable,
    ParcelWrapper<Session> {
    override fun getParcel(): Session {
        return session
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(session, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Session$$Parcelable`> =
            object : Parcelable.Creator<`Session$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `Session$$Parcelable` {
                    return `Session$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`Session$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, identitymap: IdentityCollection): Session {
            val id = parcel.readInt()
            if (identitymap.containsKey(id)) {
                // A reserved id belongs to an instance still under construction, and returning it
                // would form a loop, so read throws. An id that is not reserved returns the stored
                // object.
                return if (identitymap.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                } else {
                    identitymap.get(id) as Session
                }
            }

            val reservation = identitymap.reserve()
            val session = Session()
            // The empty Session is registered under the reservation before the nested SessionBreak
            // reads. It goes under the stream id only at the end, once every field is set.
            identitymap.put(reservation, session)

            // a negative length marks a null list
            var length = parcel.readInt()
            // For -1 the list stays null and the loop runs zero times, so the non-null assertion
            // is never reached. For 2, two SessionBreak records follow.
            val tempBreaks = if (length < 0) null else ArrayList<SessionBreak>(length)
            for (i in 0 until length) {
                tempBreaks!!.add(`SessionBreak$$Parcelable`.read(parcel, identitymap))
            }

            // Each field name must match the Session property exactly, because InjectionUtil looks
            // it up by name.
            InjectionUtil.setField(Session::class.java, session, "breaks", tempBreaks)
            InjectionUtil.setField(Session::class.java, session, "totalBreakTime", parcel.readInt())
            InjectionUtil.setField(Session::class.java, session, "expiredAt", parcel.readString())
            InjectionUtil.setField(Session::class.java, session, "createdAt", parcel.readString())
            InjectionUtil.setField(Session::class.java, session, "connectedCalls", parcel.readInt())
            // Two ints are read in order. The first is a null marker, where -1 means null. The
            // second is the value, where 1 means true. For example, true arrives as 1,1 and false
            // as 1,0.
            InjectionUtil.setField(
                Session::class.java, session, "expired", if (parcel.readInt() < 0) null else !(parcel.readInt() != 1)
            )
            InjectionUtil.setField(Session::class.java, session, "minSpoken", parcel.readInt())
            InjectionUtil.setField(Session::class.java, session, "id", parcel.readString())
            InjectionUtil.setField(Session::class.java, session, "totalSessionTime", parcel.readInt())
            InjectionUtil.setField(Session::class.java, session, "user", parcel.readString())
            InjectionUtil.setField(Session::class.java, session, "attemptedCalls", parcel.readInt())
            InjectionUtil.setField(Session::class.java, session, "status", parcel.readString())
            InjectionUtil.setField(Session::class.java, session, "updatedAt", parcel.readString())

            identitymap.put(id, session)
            return session
        }

        @JvmStatic
        fun write(
            session: Session,
            dest: Parcel,
            flags: Int,
            identitymap: IdentityCollection
        ) {
            // getKey gives -1 for an instance not yet written. Any other id marks a repeat, and
            // the id alone is written.
            val id = identitymap.getKey(session)
            if (id != -1) {
                dest.writeInt(id)
                return
            }

            dest.writeInt(identitymap.put(session))
            // A null list is written as length -1. Otherwise the size is written, then each break
            // through SessionBreak's writer with the same identity map.
            if (InjectionUtil.getField<List<SessionBreak>>(
                    InjectionUtil.GenericType(), Session::class.java, session, "breaks"
                ) == null
            ) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(InjectionUtil.getField<List<SessionBreak>>(InjectionUtil.GenericType(), Session::class.java, session, "breaks")!!.size)

                InjectionUtil.getField<List<SessionBreak>>(
                    InjectionUtil.GenericType(), Session::class.java, session, "breaks"
                )!!
                    .forEach { breaks -> `SessionBreak$$Parcelable`.write(breaks, dest, flags, identitymap) }
            }

            // Primitive ints are written directly, and strings may be null. This order must stay
            // aligned with the setField calls in read.
            dest.writeInt(InjectionUtil.getField(Int::class.java, Session::class.java, session, "totalBreakTime") as Int)
            dest.writeString(InjectionUtil.getField(String::class.java, Session::class.java, session, "expiredAt") as String?)
            dest.writeString(InjectionUtil.getField(String::class.java, Session::class.java, session, "createdAt") as String?)
            dest.writeInt(InjectionUtil.getField(Int::class.java, Session::class.java, session, "connectedCalls") as Int)
            // The Boolean uses a presence marker: -1 for null, or 1 followed by 1 or 0 for the
            // value, matching the double readInt in read.
            if (InjectionUtil.getField(Boolean::class.javaObjectType, Session::class.java, session, "expired") == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, Session::class.java, session, "expired") as Boolean) 1 else 0)
            }

            dest.writeInt(InjectionUtil.getField(Int::class.java, Session::class.java, session, "minSpoken") as Int)
            dest.writeString(InjectionUtil.getField(String::class.java, Session::class.java, session, "id") as String?)
            dest.writeInt(InjectionUtil.getField(Int::class.java, Session::class.java, session, "totalSessionTime") as Int)
            dest.writeString(InjectionUtil.getField(String::class.java, Session::class.java, session, "user") as String?)
            dest.writeInt(InjectionUtil.getField(Int::class.java, Session::class.java, session, "attemptedCalls") as Int)
            dest.writeString(InjectionUtil.getField(String::class.java, Session::class.java, session, "status") as String?)
            // updatedAt is the last field, matching the last read, so nothing is left unread in
            // the record.
            dest.writeString(InjectionUtil.getField(String::class.java, Session::class.java, session, "updatedAt") as String?)
        }
    }
}
