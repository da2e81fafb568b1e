package com.jalrorio.io.utils

/**
 * Converters that the data-binding layouts use for two-way bound numeric fields: the text of an
 * edit field to the model's number and back. Text that is empty or not a number gives 0 (0.0);
 * a null number gives empty text.
 */
object Conversion {

    @JvmStatic
    fun convertStringToInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    @JvmStatic
    fun convertIntToString(value: Int): String = value.toString()

    @JvmStatic
    fun convertStringToDouble(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun convertDoubleToString(value: Double?): String = value?.toString() ?: ""
}
