/*
 * Single-method callback contract that receives the View that was clicked.
 */
package com.jalrorio.io.interfaces

import android.view.View

interface HandleEmptyClick {
    fun onClick(view: View);
}
