/*
 * Holds the search and paging state of a home listing and turns it into a request query map.
 * Callers set the fields first, then call getQueryMapFromData. That method starts from a builder
 * pre-filled by the filter list when the list is non-empty, or from an empty builder otherwise. It
 * then adds each search field and returns the built map.
 */
package com.jalrorio.io.models.HomeModel

import android.content.Context

import androidx.databinding.BaseObservable

import com.jalrorio.io.models.filter.SendFilterData
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.customviews.emptybackgroundview.EmptyViewData
import com.jalrorio.io.webservices.QueryMapBuilder

import java.util.HashMap

class ModelHome : BaseObservable() {
    /**
     * This explicit setter sits beside the property, so the property's generated setter is renamed
     * to keep the two JVM signatures apart.
     */
    fun setCategoryId(value: String?) { categoryId = value }
    @set:JvmName("assignCategoryId")
    var categoryId: String? = null

    var latitude: String? = null
    var longitude: String? = null
    var userId: String? = null
    var searchText: String? = null
    var skip: Int? = 0
    var limit: Int? = 20
    var emptyViewData: EmptyViewData? = null
    var radius = 300.0
    var isDone: Boolean? = false
    /**
     * These alias properties read and write isEverywhere and isDone; their setters are renamed so
     * they don't clash with the setters of those fields.
     */
    @set:JvmName("assignEverywhereAlias") var everywhere get() = isEverywhere; set(value) { isEverywhere = value }
    @set:JvmName("assignDone") var done: Boolean? get() = isDone; set(value) { isDone = value }
    var isEverywhere: Boolean? = false
    var country:String?=null
    var sendFilterData: List<SendFilterData>? = null

    fun getQueryMapFromData(
        filterData: List<SendFilterData>?,
        context: Context
    ): HashMap<String, Any> {
        val queryMapBuilder: QueryMapBuilder
        val builder: QueryMapBuilder.Builder = if (filterData != null && !filterData.isEmpty()) {
            CommonFunctions.getFilterMap(filterData, context)
        } else {
            QueryMapBuilder.Builder()
        }
        builder.add("categoryId", categoryId)
        builder.add("latitude", latitude)
        // The value comes from radius, not from the isEverywhere field: it is true only while
        // radius equals 300.0, so 300.0 gives true and 50.0 gives false.
        builder.add("isEverywhere", radius == 300.0)
        builder.add("longitude", longitude)
        builder.add("skip", skip)
        builder.add("limit", limit)
        builder.add("country",country)

        builder.add("radius", radius)
        builder.add("userId", userId)
        builder.add("searchText", searchText)
        queryMapBuilder = builder.build()
        return queryMapBuilder.map
    }
}
