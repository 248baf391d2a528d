/*
 * Writes a TrainingVideo to a Parcel as an identity key followed by title and url, and reads it
 * back in that order. read builds an empty instance and registers it under its reservation. It
 * then fills both fields by name through reflection, so the values land in the properties even
 * though they are read-only.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `TrainingVideo$$Parcelable`(private val trainingVideo : TrainingVideo) : Parcelable, ParcelWrapper<TrainingVideo> {
  companion object {
  @JvmField val CREATOR: Parcelable.Creator<`TrainingVideo$$Parcelable`> = object : Parcelable.Creator<`TrainingVideo$$Parcelable`> {
    override fun newArray(size: Int) : Array<`TrainingVideo$$Parcelable`?> {
      return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel) : `TrainingVideo$$Parcelable` {
      return `TrainingVideo$$Parcelable`(read(parcel, IdentityCollection()))
    }
  }

    @JvmStatic
    fun read(parcel: Parcel, `$wrapper`: IdentityCollection) : TrainingVideo {
      // A reserved key signals an instance whose reading has not finished, while a completed one
      // is returned as the same object.
      val identity : Int = parcel.readInt(); if (`$wrapper`.containsKey(identity)) { if (`$wrapper`.isReserved(identity)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
      return `$wrapper`.get(identity) as TrainingVideo }

      val reservation : Int = `$wrapper`.reserve()
      val trainingVideo : TrainingVideo = TrainingVideo()

      // The instance is registered before its fields are read, so it is no longer only a
      // reservation while title and url are being filled.
      `$wrapper`.put(reservation, trainingVideo)

      InjectionUtil.setField(TrainingVideo::class.java, trainingVideo, "title", parcel.readString() as String?)

      InjectionUtil.setField(TrainingVideo::class.java, trainingVideo, "url", parcel.readString() as String?)

      `$wrapper`.put(identity, trainingVideo); return trainingVideo
    }

    @JvmStatic
    fun write(trainingVideo: TrainingVideo, parcel: Parcel, `$flags`: Int, `$wrapper`: IdentityCollection) {
      // A repeat within one collection emits only the earlier key.
      val identity : Int = `$wrapper`.getKey(trainingVideo); if (identity != -1) { parcel.writeInt(identity); return }

      parcel.writeInt(`$wrapper`.put(trainingVideo))

      parcel.writeString(InjectionUtil.getField(String::class.java, TrainingVideo::class.java, trainingVideo, "title") as String?)

      // url must follow title to match the setField order in read.
      parcel.writeString(InjectionUtil.getField(String::class.java, TrainingVideo::class.java, trainingVideo, "url") as String?)
    } } override fun getParcel(): TrainingVideo { return trainingVideo }

      override fun describeContents(): Int { return 0 }

      override fun writeToParcel(parcel: Parcel, `$flags`: Int) { write(trainingVideo, parcel, `$flags`, IdentityCollection()) } }
