/*
 * Flattens a ScriptNode and the ScriptData and ScriptStyle it holds into an Android Parcel and
 * rebuilds them. The static write emits an identity key and then ten fields in a fixed order:
 * strings, the two nested objects, and a boolean as an int. The static read consumes them in that
 * same order. The nested reads and writes receive the same IdentityCollection as the node. This
 * means a data or style object shared by two nodes in one parcel is written once and read back as
 * one shared instance. Adding, removing or reordering a field must be done identically in both
 * methods, because the parcel holds no field names.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one ScriptNode so it can cross a Parcel; getParcel returns it unchanged.
 */
class `ScriptNode$$Parcelable`(
        private val scriptNode: ScriptNode?
) : Parcelable, ParcelWrapper<ScriptNode> {
    /**
     * Returning 0 reports that the flattened form holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each top-level write starts a fresh identity map, so sharing only collapses within one
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(scriptNode, dest, flags, IdentityCollection())

    override fun getParcel(): ScriptNode? = scriptNode

    companion object {
        /**
         * Android looks up this static CREATOR field. Each call starts a fresh map, matching
         * writeToParcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<`ScriptNode$$Parcelable`> =
                object : Parcelable.Creator<`ScriptNode$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel) =
                            `ScriptNode$$Parcelable`(read(parcel, IdentityCollection()))

                    override fun newArray(size: Int) = arrayOfNulls<`ScriptNode$$Parcelable`>(size)
                }

        // Instances already read from this parcel are resolved by their identity key
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ScriptNode? {
            // The first int is always an identity key, whether or not fields follow.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved key means this instance is still being built, so returning it would
                // hand back a half-filled object.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            // Reserving before reading fields marks the instance as in progress during the nested
            // data and style reads.
            val reservation = identityMap.reserve()
            // ScriptNode needs a no-argument constructor. Every field, including those the
            // constructor may set, is then overwritten by name from the parcel.
            val node = ScriptNode()
            identityMap.put(reservation, node)
            // Fields are set by name in the order write emits them.
            InjectionUtil.setField(ScriptNode::class.java, node, "id", parcel.readString())
            InjectionUtil.setField(ScriptNode::class.java, node, "type", parcel.readString())
            // ScriptData$$Parcelable.read consumes its own identity key and fields from the same
            // stream position. The label read afterwards therefore depends on that method reading
            // exactly what its write emitted.
            InjectionUtil.setField(ScriptNode::class.java, node, "data", `ScriptData$$Parcelable`.read(parcel, identityMap))
            InjectionUtil.setField(ScriptNode::class.java, node, "label", parcel.readString())
            InjectionUtil.setField(ScriptNode::class.java, node, "source", parcel.readString())
            InjectionUtil.setField(ScriptNode::class.java, node, "target", parcel.readString())
            InjectionUtil.setField(ScriptNode::class.java, node, "style", `ScriptStyle$$Parcelable`.read(parcel, identityMap))
            InjectionUtil.setField(ScriptNode::class.java, node, "scriptLanguage", parcel.readString())
            // Only the value 1 gives true. Any other int, including a 0 written for false, gives
            // false.
            InjectionUtil.setField(ScriptNode::class.java, node, "initialNode", parcel.readInt() == 1)
            InjectionUtil.setField(ScriptNode::class.java, node, "scriptId", parcel.readString())
            identityMap.put(identity, node)
            return node
        }

        @JvmStatic
        fun write(node: ScriptNode?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means this node has not yet been written under the current map.
            val identity = identityMap.getKey(node)
            // A known instance writes only its key; read then resolves it from the map instead of
            // reading fields.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(node))
                // Field order here must match the read order exactly. Nested objects share the
                // identity map, so one written twice is read back as one instance.
                parcel.writeString(InjectionUtil.getField(String::class.java, ScriptNode::class.java, node, "id"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ScriptNode::class.java, node, "type"))
                // If the data object was already written earlier in this parcel, only its key is
                // emitted here.
                `ScriptData$$Parcelable`.write(InjectionUtil.getField(ScriptData::class.java, ScriptNode::class.java, node, "data"), parcel, flags, identityMap)
                parcel.writeString(InjectionUtil.getField(String::class.java, ScriptNode::class.java, node, "label"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ScriptNode::class.java, node, "source"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ScriptNode::class.java, node, "target"))
                `ScriptStyle$$Parcelable`.write(InjectionUtil.getField(ScriptStyle::class.java, ScriptNode::class.java, node, "style"), parcel, flags, identityMap)
                parcel.writeString(InjectionUtil.getField(String::class.java, ScriptNode::class.java, node, "scriptLanguage"))
                // The boolean is stored as 1 or 0 because the read side compares the int against
                // 1.
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.java, ScriptNode::class.java, node, "initialNode")) 1 else 0)
                parcel.writeString(InjectionUtil.getField(String::class.java, ScriptNode::class.java, node, "scriptId"))
            }
        }
    }
}
