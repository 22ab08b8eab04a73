package kotlinx.android.parcel.annotations

import kotlinx.android.parcel.Parceler

/**
 * Specifies the [Parceler] [P] used for values of type [T]
 * in the annotated class or property.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
annotation class TypeParceler<T: Any?, P: Parceler<in T>>
