/*
 * Parcelize writes the session itself but hands the application to TeleApplicationParceler. That
 * parceler reads the application back in the same order, through its Parceler wrapper.
 */
package common

import android.os.Parcel
import android.os.Parcelable
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.`TeleApplication$$Parcelable`
import com.alravan.frapp.models.TrainingSession
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.parceler.IdentityCollection

/**
 * A training session assigned to the caller for one project application; it travels to the
 * training screen as an intent extra.
 */
@Parcelize
@TypeParceler<TeleApplication, TeleApplicationParceler>()
data class ProjectTraining(
    val project: TeleApplication,
    val session: TrainingSession
) : Parcelable

/**
 * Parcels the application through its `TeleApplication$$Parcelable` wrapper.
 */
object TeleApplicationParceler : Parceler<TeleApplication> {
    override fun create(parcel: Parcel): TeleApplication =
        `TeleApplication$$Parcelable`.read(parcel, IdentityCollection())!!

    override fun TeleApplication.write(parcel: Parcel, flags: Int) =
        `TeleApplication$$Parcelable`.write(this, parcel, flags, IdentityCollection())
}
