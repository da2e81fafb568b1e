/*
 * Groups salary ranges under one country; the list starts empty, never null.
 */
package com.jalrorio.io.models.HomeModel

class MinMaxSalaryList {
     var country:String?=null
     var dataList=mutableListOf<MinMaxSalary>()
}
