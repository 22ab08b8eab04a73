package kotlinx.android.parcel.annotations

import kotlinx.android.parcel.Parceler

/**
 * Specifies the [Parceler] [P] used to write the annotated type.
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class WriteWith<P: Parceler<*>>
