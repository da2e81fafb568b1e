/*
 * Bindable education entry whose selection state can be read or written under two property names,
 * and which copies itself field by field through clone.
 */
package com.jalrorio.io.models.profile

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class Education : BaseObservable(), Cloneable {
    @Bindable
    var university: String? = null

    @Bindable
    var level: String? = null

    @Bindable
    var major: String? = null

    @Bindable
    var graduationYear: Int? = null

    /**
     * Alias for isSelected; its setter gets another JVM name because both properties would
     * otherwise compile to setSelected.
     */
    @set:JvmName("assignSelectedAlias") var selected get() = isSelected; set(value) { isSelected = value }
    @Bindable
    var isSelected: Boolean = false

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
