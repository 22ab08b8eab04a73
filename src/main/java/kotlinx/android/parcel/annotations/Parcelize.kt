package kotlinx.android.parcel.annotations

/**
 * Requests a generated [android.os.Parcelable] implementation for the annotated class.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Parcelize
