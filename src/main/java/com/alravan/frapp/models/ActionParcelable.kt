/*
 * Moves an Action across a Parcel using Parceler's identity tracking. The layout is an identity
 * int, then bodyParams as a count followed by alternating key and value strings, then api, then
 * title. write and read must follow that order exactly. An instance met twice in one pass is
 * written as its identity only and read back as the shared object. Read-only properties are filled
 * and read reflectively through InjectionUtil.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.MapsUtil
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parceler wrapper that writes an [Action] to a parcel and reads it back
 */
open class `Action$$Parcelable`(private val action: Action) : Parcelable, ParcelWrapper<Action> {

    /**
     * Each write starts its own identity map, so back-references only point within this one
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(action, dest, flags, IdentityCollection())

    override fun getParcel() = action

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`Action$$Parcelable`> {

            override fun createFromParcel(source: Parcel) = `Action$$Parcelable`(read(source, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`Action$$Parcelable`?>(size)
        }

        /**
         * Reads an [Action] from [source], resolving instances already seen through [readContext].
         */
        @JvmStatic
        fun read(source: Parcel, readContext: IdentityCollection): Action {
            val identity = source.readInt()
            if (readContext.containsKey(identity)) {
                return if (readContext.isReserved(identity)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") else readContext.get(identity) as Action
            }
            // Reserving a slot before the fields are read lets a recursive read of the same
            // instance be caught by isReserved rather than return a half-built object.
            val reservation = readContext.reserve()
            val action = Action()
            readContext.put(reservation, action)
            action.apply {

                // A negative length marks a null map
                val bodyParamsLength = source.readInt()
                // A count of 2 reads four strings, key then value twice. A count of 0 yields an
                // empty map, which is distinct from null.
                val bodyParams = if (bodyParamsLength < 0) null else {
                    val bodyParamsParcelReadVar = HashMap<String?, String?>(MapsUtil.initialHashMapCapacity(bodyParamsLength))
                    for (bodyParamsParcelReadVarIndex in 0 until bodyParamsLength) {
                        bodyParamsParcelReadVar[source.readString()] = source.readString()
                    }
                    bodyParamsParcelReadVar
                }

                // bodyParams is set first, then api, then title, matching what write emits.
                InjectionUtil.setField(Action::class.java, this, "bodyParams", bodyParams)

                InjectionUtil.setField(Action::class.java, this, "api", source.readString())

                InjectionUtil.setField(Action::class.java, this, "title", source.readString())
            }
            readContext.put(identity, action)
            return action
        }

        /**
         * Writes [to] into [dest], or only its identity when [writeContext] has already seen it.
         */
        @JvmStatic
        fun write(to: Action, dest: Parcel, flags: Int, writeContext: IdentityCollection) {
            val identity = writeContext.getKey(to)
            // -1 means the object is unseen. Any other key is a back-reference, so only that int
            // is written.
            if (identity != -1) {
                dest.writeInt(identity)
                return
            }
            dest.writeInt(writeContext.put(to))
            if (InjectionUtil.getField(InjectionUtil.GenericType<Map<String, String>>(), Action::class.java, to, "bodyParams") == null) {
                // -1 lets read tell a null map from an empty one, which writes 0 and no entries.
                dest.writeInt(-1)
            } else {
                dest.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<Map<String, String>>(), Action::class.java, to, "bodyParams").size)
                // For example, {"a"="1","b"="2"} writes 2, "a", "1", "b", "2". read rebuilds the
                // entries into a HashMap, so the iteration order is not kept.
                InjectionUtil.getField(InjectionUtil.GenericType<Map<String, String>>(), Action::class.java, to, "bodyParams").forEach {
                    dest.writeString(it.key)
                    dest.writeString(it.value)
                }
            }
            // api is written before title, the order read expects after the map.
            dest.writeString(InjectionUtil.getField(String::class.java, Action::class.java, to, "api"))
            dest.writeString(InjectionUtil.getField(String::class.java, Action::class.java, to, "title"))
        }
    }
}
