package kotlinx.android.parcel.annotations

/**
 * Marks a property that is not written to the parcel.
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class IgnoredOnParcel
