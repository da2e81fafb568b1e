/*
 * Pairs a Fragment with its title, and both can be reassigned.
 */
package com.jalrorio.io.models

import androidx.fragment.app.Fragment

class FragmentModel(
    var fragment: Fragment,
    var title: String,
)
