/*
 * Open Fragment base that ArchiveJobFragment extends; it declares no members.
 */
package com.jalrorio.io.fragments

import androidx.fragment.app.Fragment

open class BaseFragment: Fragment() {
}
