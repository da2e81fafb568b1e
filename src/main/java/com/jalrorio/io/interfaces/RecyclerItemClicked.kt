/*
 * Click callback that reports the item position, its untyped data and an untyped view type.
 */
package com.jalrorio.io.interfaces

interface RecyclerItemClicked {
    fun onRecyclerItemClicked(position: Int, data:Any, viewType:Any)


}
