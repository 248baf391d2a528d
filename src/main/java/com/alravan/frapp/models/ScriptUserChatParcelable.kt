/*
 * Lets a ScriptUserChat travel inside an Android Parcel through Parceler's wrapper classes.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and pass it to
 * the static write and read. Those two must agree on layout: an int id, then, for a first
 * occurrence only, the text string. An instance already written to the same parcel is encoded as
 * its id alone, and read returns the object it stored under that id.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ScriptUserChat$$Parcelable`(private val scriptUserChat: ScriptUserChat) : Parcelable,
    ParcelWrapper<ScriptUserChat> {
    override fun getParcel(): ScriptUserChat {
        return scriptUserChat
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(scriptUserChat, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ScriptUserChat$$Parcelable`> =
            object : Parcelable.Creator<`ScriptUserChat$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ScriptUserChat$$Parcelable` {
                    return `ScriptUserChat$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`ScriptUserChat$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, identitymap: IdentityCollection): ScriptUserChat {
            val id = parcel.readInt()
            // A known id is either a back-reference to an object already built, which is returned
            // as is, or a reserved id, which means the instance is still being built. A reserved
            // id cannot be resolved, so read throws instead.
            if (identitymap.containsKey(id)) {
                return if (identitymap.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                } else {
                    identitymap.get(id) as ScriptUserChat
                }
            }

            val reservation = identitymap.reserve()
            // The constructor takes a non-null text, so a null string in the parcel throws at this
            // point.
            val scriptUserChat = ScriptUserChat(
                parcel.readString()!!
            )
            identitymap.put(reservation, scriptUserChat)

            // Stored under the stream id so that a later back-reference to the same id returns
            // this same object.
            identitymap.put(id, scriptUserChat)
            return scriptUserChat
        }

        @JvmStatic
        fun write(
            scriptUserChat: ScriptUserChat,
            dest: Parcel,
            flags: Int,
            identitymap: IdentityCollection
        ) {
            // getKey gives -1 for an instance not yet written in this parcel. Any other value
            // means the instance was already written, so only its id goes out.
            val id = identitymap.getKey(scriptUserChat)
            if (id != -1) {
                dest.writeInt(id)
                return
            }

            dest.writeInt(identitymap.put(scriptUserChat))
            // The text property is read by name through InjectionUtil, and it is the only payload
            // after the id.
            dest.writeString(InjectionUtil.getField(String::class.java, ScriptUserChat::class.java, scriptUserChat, "text") as String?)
        }
    }
}
