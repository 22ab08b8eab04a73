package kotlinx.android.parcel.annotations

/**
 * Marks a type whose value is written to the parcel as a raw value.
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class RawValue
