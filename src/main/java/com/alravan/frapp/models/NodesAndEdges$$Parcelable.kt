/*
 * Converts a NodesAndEdges object to and from an Android Parcel, field by field, through
 * reflection. writeToParcel and CREATOR start a fresh IdentityCollection and pass it down to the
 * nested ScriptNode, QuestionAnswer and Outcome helpers, so identity tracking spans the whole
 * parcel. Each list is encoded as a size int followed by its elements. read must walk the fields
 * in the same order write emits them: scriptNode, nodes, selectedScriptLanguage, edges, responses,
 * laterwhen, outcome, randomScriptPath.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * The wrapped value is non-null, so read, write and getParcel are typed non-null as well.
 */
class `NodesAndEdges$$Parcelable`(private val nodesAndEdges: NodesAndEdges) : Parcelable, ParcelWrapper<NodesAndEdges> {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`NodesAndEdges$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `NodesAndEdges$$Parcelable`(read(parcel, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<`NodesAndEdges$$Parcelable`?>(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): NodesAndEdges {
            // An id already present and not reserved yields the instance read earlier in this
            // parcel instead of a second copy.
            val id = parcel.readInt()
            if (context.containsKey(id)) {
                if (context.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return context.get(id) as NodesAndEdges
            }

            // Reserve an id first so that a loop back to this instance is detected while reading
            val entryId = context.reserve()

            // The no-arg constructor exists because every property has a default; reflection then
            // overwrites the fields, val ones included.
            val obj = NodesAndEdges()
            context.put(entryId, obj)
            obj.apply {
                // A negative list size stands for a null list
                InjectionUtil.setField(NodesAndEdges::class.java, obj, "scriptNode", `ScriptNode$$Parcelable`.read(parcel, context))
                // Example: a stored size of 2 reads two ScriptNode records into an ArrayList of
                // capacity 2, while a size of 0 yields an empty list, not null.
                InjectionUtil.setField(NodesAndEdges::class.java, obj, "nodes", parcel.readInt().let { c -> if (c < 0) null else ArrayList<ScriptNode?>(c).apply { for (i in 0 until c) { add(`ScriptNode$$Parcelable`.read(parcel, context)) } }  })
                InjectionUtil.setField(NodesAndEdges::class.java, obj, "selectedScriptLanguage", parcel.readString())
                // edges holds ScriptNode records too and is read with the same per-element helper
                // as nodes.
                InjectionUtil.setField(NodesAndEdges::class.java, obj, "edges", parcel.readInt().let { c -> if (c < 0) null else ArrayList<ScriptNode?>(c).apply { for (i in 0 until c) { add(`ScriptNode$$Parcelable`.read(parcel, context)) } }  })
                InjectionUtil.setField(NodesAndEdges::class.java, obj, "responses", parcel.readInt().let { c -> if (c < 0) null else ArrayList<QuestionAnswer>(c).apply { for (i in 0 until c) { add(`QuestionAnswer$$Parcelable`.read(parcel, context)) } }  })
                InjectionUtil.setField(NodesAndEdges::class.java, obj, "laterwhen", parcel.readString())
                InjectionUtil.setField(NodesAndEdges::class.java, obj, "outcome", `Outcome$$Parcelable`.read(parcel, context))
                // randomScriptPath elements are plain strings read straight from the parcel, each
                // possibly null.
                InjectionUtil.setField(NodesAndEdges::class.java, obj, "randomScriptPath", parcel.readInt().let { c -> if (c < 0) null else ArrayList<String?>(c).apply { for (i in 0 until c) { add(parcel.readString()) } }  })
            }

            // The object is registered under the parcel's id only after all its fields are read; a
            // later occurrence of that id returns this instance.
            context.put(id, obj)
            return obj
        }

        @JvmStatic
        fun write(obj: NodesAndEdges, dest: Parcel, flags: Int, context: IdentityCollection) {
            // getKey returns -1 for an object not yet written in this context; any other value
            // means it was already written, so only its id goes out.
            val objId = context.getKey(obj)
            if (objId != -1) {
                dest.writeInt(objId)
                return
            }

            // put registers the object and returns its new id, which is written first so read can
            // look it up; the fields follow.
            dest.writeInt(context.put(obj))
            dest.apply {
                `ScriptNode$$Parcelable`.write(InjectionUtil.getField(ScriptNode::class.java, NodesAndEdges::class.java, obj, "scriptNode"), dest, flags, context)
                // A null list writes -1 and no elements, and read turns that back into null.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<ScriptNode>>(), NodesAndEdges::class.java, obj, "nodes") == null) {
                    writeInt(-1)
                } else {
                    writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<ScriptNode>>(), NodesAndEdges::class.java, obj, "nodes").size)
                    for (obj in InjectionUtil.getField(InjectionUtil.GenericType<List<ScriptNode>>(), NodesAndEdges::class.java, obj, "nodes")) { `ScriptNode$$Parcelable`.write(obj, dest, flags, context) }
                }

                writeString(InjectionUtil.getField(String::class.java, NodesAndEdges::class.java, obj, "selectedScriptLanguage"))
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<ScriptNode>>(), NodesAndEdges::class.java, obj, "edges") == null) {
                    writeInt(-1)
                } else {
                    writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<ScriptNode>>(), NodesAndEdges::class.java, obj, "edges").size)
                    for (obj in InjectionUtil.getField(InjectionUtil.GenericType<List<ScriptNode>>(), NodesAndEdges::class.java, obj, "edges")) { `ScriptNode$$Parcelable`.write(obj, dest, flags, context) }
                }

                if (InjectionUtil.getField(InjectionUtil.GenericType<List<QuestionAnswer>>(), NodesAndEdges::class.java, obj, "responses") == null) {
                    writeInt(-1)
                } else {
                    writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<QuestionAnswer>>(), NodesAndEdges::class.java, obj, "responses").size)
                    for (obj in InjectionUtil.getField(InjectionUtil.GenericType<List<QuestionAnswer>>(), NodesAndEdges::class.java, obj, "responses")) { `QuestionAnswer$$Parcelable`.write(obj, dest, flags, context) }
                }

                // The field order here is fixed by read; adding or moving a field on one side only
                // misaligns every value after it.
                writeString(InjectionUtil.getField(String::class.java, NodesAndEdges::class.java, obj, "laterwhen"))
                `Outcome$$Parcelable`.write(InjectionUtil.getField(Outcome::class.java, NodesAndEdges::class.java, obj, "outcome"), dest, flags, context)
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), NodesAndEdges::class.java, obj, "randomScriptPath") == null) {
                    writeInt(-1)
                } else {
                    writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), NodesAndEdges::class.java, obj, "randomScriptPath").size)
                    for (obj in InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), NodesAndEdges::class.java, obj, "randomScriptPath")) { writeString(obj) }
                }

            }
        }
    }

    override fun getParcel(): NodesAndEdges = nodesAndEdges

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh context per call means identity sharing holds only within this one parcel.
        write(nodesAndEdges, parcel, flags, IdentityCollection())
    }
}
