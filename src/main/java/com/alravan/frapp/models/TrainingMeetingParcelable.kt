/*
 * Wraps a TrainingMeeting for Parcel transport, writing meetingDate, title and url in that order
 * and reading them back in the same order. Unlike the application wrapper, read builds an empty
 * instance first and then fills its fields, so the object is registered in the identity map before
 * its fields are read. All three fields are strings, so swapping any two writeString or setField
 * steps would put values into the wrong fields without raising an error.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `TrainingMeeting$$Parcelable`(private val trainingMeeting : TrainingMeeting): Parcelable,
	ParcelWrapper<TrainingMeeting> {
	override fun getParcel() = trainingMeeting
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<`TrainingMeeting$$Parcelable`?> =
			object : Parcelable.Creator<`TrainingMeeting$$Parcelable`?> {
				override fun createFromParcel(parcel: Parcel): `TrainingMeeting$$Parcelable` {
					return `TrainingMeeting$$Parcelable`(read(parcel, IdentityCollection()))
				}

				override fun newArray(size: Int): Array<`TrainingMeeting$$Parcelable`?> {
					return arrayOfNulls(size)
				}
			}

		@JvmStatic
		fun read(parcel: Parcel, identityMap : IdentityCollection): TrainingMeeting {
			// The first int is the identity key; a known key returns the object already read from
			// this parcel.
			val identityKey = parcel.readInt()
			if (identityMap.containsKey(identityKey)) {
				// a reserved key means the instance is still being built
				val current = identityMap.isReserved(identityKey)
				if (current) throw ParcelerRuntimeException(
					"An instance loop was detected whild building Parcelable and deseralization cannot continue." +
							"  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
				)
				return identityMap.get(identityKey)
			} else {
				val reservedKey = identityMap.reserve()
				val trainingMeeting = TrainingMeeting()
				// Mapping the reserved slot to the empty instance at once means the object is in
				// the map while its fields are still being filled.
				identityMap.put(reservedKey, trainingMeeting)
				// fields are set reflectively on the empty instance
				InjectionUtil.setField(
					TrainingMeeting::class.java,
					trainingMeeting,
					"meetingDate",
					parcel.readString()
				)
				InjectionUtil.setField(
					TrainingMeeting::class.java,
					trainingMeeting,
					"title",
					parcel.readString()
				)
				InjectionUtil.setField(
					TrainingMeeting::class.java,
					trainingMeeting,
					"url",
					parcel.readString()
				)
				// Registering the instance under the parcel's key lets later occurrences of that
				// key return this same instance.
				identityMap.put(identityKey, trainingMeeting)
				return trainingMeeting
			}
		}

		@JvmStatic
		fun write(trainingMeeting: TrainingMeeting, parcel: Parcel, flags: Int, identityMap : IdentityCollection) {
			// A result of -1 means this meeting has not yet been written in the current pass, so
			// its key and all three fields follow.
			val identityKey = identityMap.getKey(trainingMeeting)
			if (identityKey != -1) {
				// already written once: only its key is stored
				parcel.writeInt(identityKey)
			} else {
				parcel.writeInt(identityMap.put(trainingMeeting))
				parcel.writeString(
					InjectionUtil.getField(
						String::class.java,
						TrainingMeeting::class.java,
						trainingMeeting,
						"meetingDate"
					)
				)
				parcel.writeString(
					InjectionUtil.getField(
						String::class.java,
						TrainingMeeting::class.java,
						trainingMeeting,
						"title"
					)
				)
				parcel.writeString(
					InjectionUtil.getField(
						String::class.java,
						TrainingMeeting::class.java,
						trainingMeeting,
						"url"
					)
				)
			}
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each call starts a fresh identity map, so keys are meaningful only within this one
		// parcel write.
		write(trainingMeeting, parcel, flags, IdentityCollection())
	}

	override fun describeContents(): Int {
		return 0
	}
}
