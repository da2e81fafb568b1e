/*
 * Shows one reusable filter dialog for whichever screen opened it, then saves the chosen filters
 * back and reloads that screen's data. openFilterDialog creates the dialog once, registers the
 * view model as its apply-click callback, and on each show picks a filter list by the
 * application-wide filterType value. Each list is built through FilterRepository only while its
 * cached copy in the view model's repository is empty, so later openings reuse the same list with
 * its checked items. updateData reads the same filterType, replaces the matching cached list's
 * contents with the submitted filters, and asks the view model or its repository to fetch data
 * again. When the filter type and the view model's class do not match, the dialog is dismissed or
 * the update does nothing.
 */
package com.jalrorio.io.utils

import android.app.Activity

import androidx.lifecycle.AndroidViewModel

import com.jalrorio.io.database.repositories.FilterRepository
import com.jalrorio.io.models.filter.SendFilterData
import com.jalrorio.io.utils.dialog.FilterDialog
import com.jalrorio.io.viewmodels.ChatViewModel
import com.jalrorio.io.viewmodels.HomeViewModel
import com.jalrorio.io.viewmodels.JobsViewModel
import com.jalrorio.io.viewmodels.MoreViewModel

/**
 * Keeps one activity and at most one FilterDialog, so every filter screen that uses this instance
 * shares a single dialog object.
 */
class FilterNavigation(activity: Activity) {

    /**
     * Only updateData uses this property, both to reach MyApplication and as the context for
     * reloads; openFilterDialog uses its own activity parameter instead.
     */
    var activity: Activity = activity
    /**
     * Null until the first openFilterDialog call, then kept, so later calls show the same dialog
     * again instead of creating a new one.
     */
    var filterDialog: FilterDialog? = null

    /**
     * Prepares and shows the dialog for the given view model. The filter list is chosen inside the
     * show listener, so filterType is read when the dialog appears, not when this method is
     * called. The view model must implement FilterDialog.ApplyFilterClick, because the cast below
     * fails with a ClassCastException otherwise.
     */
    fun openFilterDialog(activity: Activity, viewModel: AndroidViewModel) {
        if (filterDialog == null) {
            filterDialog = FilterDialog(activity)
        }
        // The callback is set again on every call, so the apply action always goes to the view
        // model passed most recently.
        filterDialog?.setApplyFilterClick(viewModel as FilterDialog.ApplyFilterClick?)
        // Setting the listener again replaces the one from the previous call. Each show therefore
        // uses the activity and view model captured here, not those from an earlier opening.
        filterDialog?.setOnShowListener {
            // The current filter type decides which screen's filter list is shown
            when ((activity.application as MyApplication).filterType.value) {
                Constants.FILTER_TYPE_FIND_JOB -> {
                    if (viewModel is HomeViewModel) {
                        // The list is built only while the cached one is empty, so user selections
                        // survive closing and reopening the dialog. The category list is
                        // force-unwrapped, so it must already be loaded or this throws.
                        if (viewModel.dataRepository.findJobFilter.isEmpty()) {
                            viewModel.dataRepository.findJobFilter =
                                FilterRepository.getFindJobFilter(
                                    activity,
                                    (activity.application as MyApplication).mCategoryList.value!!
                                )
                            // Pre-select the category the home screen was opened with
                            if (!viewModel.dataRepository.modelHome.categoryId.isNullOrEmpty()) {
                                // Only the category entry is searched. For example, if categoryId
                                // is "a1" and an item has _id "a1", that item is checked and
                                // categoryId is cleared, so the same preselection cannot happen
                                // again when the list is rebuilt.
                                viewModel.dataRepository.findJobFilter.forEach {
                                    if (it.type == Constants.FILTER_ITEM_CATEGORY) {
                                        it.categoryList.forEach { item ->
                                            if (viewModel.dataRepository.modelHome.categoryId == item._id) {
                                                viewModel.dataRepository.modelHome.categoryId = ""
                                                item.isChecked = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The repository's cached list is handed to the dialog, so what the dialog
                        // shows is whatever is stored for this screen.
                        filterDialog?.setData(viewModel.dataRepository.findJobFilter)
                    } else {
                        // A view model of the wrong class for this filter type gets no data, and
                        // the dialog is closed straight away.
                        filterDialog?.dismiss()
                    }
                }
                Constants.FILTER_TYPE_HIRE_CANDIDATE -> {
                    if (viewModel is HomeViewModel) {
                        if (viewModel.dataRepository.hireCandidatesFilter.isEmpty()) {
                            // Unlike the find-job list, the hire-candidate list is built from the
                            // activity alone, with no category list.
                            viewModel.dataRepository.hireCandidatesFilter =
                                FilterRepository.getHireCandidateFilter(activity)
                        }
                        filterDialog?.setData(viewModel.dataRepository.hireCandidatesFilter)
                    } else {
                        filterDialog?.dismiss()
                    }
                }
                Constants.FILTER_TYPE_APPLIED -> {
                    if (viewModel is JobsViewModel) {
                        if (viewModel.dataRepository.mFilterAppliedList.isEmpty()) {
                            // The applied, invited and favourite types all use getAppliedJobFilter
                            // with the category list, but each is cached in its own field, so
                            // selections in one do not affect the others.
                            viewModel.dataRepository.mFilterAppliedList =
                                FilterRepository.getAppliedJobFilter(
                                    activity,
                                    (activity.application as MyApplication).mCategoryList.value!!
                                )
                        }
                        filterDialog?.setData(viewModel.dataRepository.mFilterAppliedList)
                    } else {
                        filterDialog?.dismiss()
                    }
                }
                Constants.FILTER_TYPE_INVITED -> {
                    if (viewModel is JobsViewModel) {
                        if (viewModel.dataRepository.mInvitedFilterList.isEmpty()) {
                            viewModel.dataRepository.mInvitedFilterList =
                                FilterRepository.getAppliedJobFilter(
                                    activity,
                                    (activity.application as MyApplication).mCategoryList.value!!
                                )
                        }
                        filterDialog?.setData(viewModel.dataRepository.mInvitedFilterList)
                    } else {
                        filterDialog?.dismiss()
                    }
                }
                Constants.FILTER_TYPE_FAVOURITE -> {
                    if (viewModel is JobsViewModel) {
                        if (viewModel.dataRepository.mFavFilterList.isEmpty()) {
                            viewModel.dataRepository.mFavFilterList =
                                FilterRepository.getAppliedJobFilter(
                                    activity,
                                    (activity.application as MyApplication).mCategoryList.value!!
                                )
                        }
                        filterDialog?.setData(viewModel.dataRepository.mFavFilterList)
                    } else {
                        filterDialog?.dismiss()
                    }
                }
                Constants.FILTER_TYPE_ACTIVE -> {
                    if (viewModel is JobsViewModel) {
                        if (viewModel.dataRepository.mActiveFilterList.isEmpty()) {
                            viewModel.dataRepository.mActiveFilterList =
                                FilterRepository.getActiveJobFilter(
                                    activity,
                                    (activity.application as MyApplication).mCategoryList.value!!
                                )
                        }
                        filterDialog?.setData(viewModel.dataRepository.mActiveFilterList)
                    } else {
                        filterDialog?.dismiss()
                    }
                }
                Constants.FILTER_TYPE_EMP_INVITED -> {
                    if (viewModel is JobsViewModel) {
                        if (viewModel.dataRepository.mEmpInvitedFilterList.isEmpty()) {
                            // The employer-invited list is built from the active-job list held on
                            // MyApplication's companion rather than from categories. That value is
                            // force-unwrapped, so active jobs must already be loaded.
                            viewModel.dataRepository.mEmpInvitedFilterList =
                                FilterRepository.getInvitedJobFilter(
                                    activity,
                                    MyApplication.mActiveJobList.value!!
                                )
                        }
                        filterDialog?.setData(viewModel.dataRepository.mEmpInvitedFilterList)
                    } else {
                        filterDialog?.dismiss()
                    }
                }
                Constants.FILTER_TYPE_EMP_FAVOURITE -> {
                    if (viewModel is JobsViewModel) {
                        if (viewModel.dataRepository.mEmpFavFilterList.isEmpty()) {
                            // The employer-favourite list needs only the activity.
                            viewModel.dataRepository.mEmpFavFilterList =
                                FilterRepository.getFavJobFilter(activity)
                        }
                        filterDialog?.setData(viewModel.dataRepository.mEmpFavFilterList)
                    } else {
                        filterDialog?.dismiss()
                    }
                }
                Constants.FILTER_TYPE_FIND_JOB_CHAT -> {
                    if (viewModel is ChatViewModel) {
                        if (viewModel.chatRepository.mFindJobChatFilterList.isEmpty()) {
                            // The chat filters live in chatRepository, not dataRepository. The
                            // find-job chat list is built from the category list.
                            viewModel.chatRepository.mFindJobChatFilterList =
                                FilterRepository.getEmployerChatFilter(
                                    activity,
                                    (activity.application as MyApplication).mCategoryList.value!!
                                )
                        }
                        filterDialog?.setData(viewModel.chatRepository.mFindJobChatFilterList)
                    } else {
                        filterDialog?.dismiss()
                    }
                }
                Constants.FILTER_TYPE_HIRE_CANDIDATE_CHAT -> {
                    if (viewModel is ChatViewModel) {
                        if (viewModel.chatRepository.mHireCandidateChatFilterList.isEmpty()) {
                            // The hire-candidate chat list, like the employer-invited one, depends
                            // on the companion's active-job list being loaded.
                            viewModel.chatRepository.mHireCandidateChatFilterList =
                                FilterRepository.getCandidateChatFilter(
                                    activity,
                                    MyApplication.mActiveJobList.value!!
                                )
                        }
                        filterDialog?.setData(viewModel.chatRepository.mHireCandidateChatFilterList)
                    } else {
                        filterDialog?.dismiss()
                    }
                }
                Constants.FILTER_TYPE_CANDIDATE_ARCHIVE -> {
                    if (viewModel is MoreViewModel) {
                        if (viewModel.moreRepository.canFilterArchiveList.isEmpty()) {
                            // The archive filters are cached in moreRepository, one list for
                            // candidates and one for employers.
                            viewModel.moreRepository.canFilterArchiveList =
                                FilterRepository.getCandidateArchiveFilter(
                                    activity,
                                    (activity.application as MyApplication).mCategoryList.value!!
                                )
                        }
                        filterDialog?.setData(viewModel.moreRepository.canFilterArchiveList)
                    } else {
                        filterDialog?.dismiss()
                    }
                }
                Constants.FILTER_TYPE_EMPLOYER_ARCHIVE -> {
                    if (viewModel is MoreViewModel) {
                        if (viewModel.moreRepository.empFilterArchiveList.isEmpty()) {
                            viewModel.moreRepository.empFilterArchiveList =
                                FilterRepository.getEmployerArchiveFilter(
                                    activity,
                                    (activity.application as MyApplication).mCategoryList.value!!
                                )
                        }
                        filterDialog?.setData(viewModel.moreRepository.empFilterArchiveList)
                    } else {
                        filterDialog?.dismiss()
                    }
                }
                else -> {
                    // The fallback, which also covers a null filterType, builds the same list as
                    // the find-job case but skips the category preselection.
                    if (viewModel is HomeViewModel) {
                        if (viewModel.dataRepository.findJobFilter.isEmpty()) {
                            viewModel.dataRepository.findJobFilter =
                                FilterRepository.getFindJobFilter(
                                    activity,
                                    (activity.application as MyApplication).mCategoryList.value!!
                                )
                        }
                        filterDialog?.setData(viewModel.dataRepository.findJobFilter)
                    } else {
                        filterDialog?.dismiss()
                    }
                }
            }
        }
        // show() comes after the listener is set, so setData runs inside that listener each time
        // the dialog appears.
        filterDialog?.show()
    }


    /**
     * Writes the submitted filters into the cached list chosen by the current filterType and
     * starts a reload for that screen. The activity property is used here, so it must be an
     * activity whose application is MyApplication. If the view model's class does not match the
     * filter type, nothing is stored or reloaded.
     */
    fun updateData(filterList: MutableList<SendFilterData>, viewModel: AndroidViewModel) {
        // Stores the applied filters for the current screen and reloads its data
        when ((activity.application as MyApplication).filterType.value) {
            Constants.FILTER_TYPE_FIND_JOB -> {
                if (viewModel is HomeViewModel) {
                    // Clearing and refilling keeps the same list object in the repository, so any
                    // holder of that reference sees the new selections, and the next
                    // openFilterDialog finds it non-empty and reuses it.
                    viewModel.dataRepository.findJobFilter.clear()
                    viewModel.dataRepository.findJobFilter.addAll(filterList)
                    viewModel.getFindJobs(activity, false)
                }
            }
            Constants.FILTER_TYPE_HIRE_CANDIDATE -> {
                if (viewModel is HomeViewModel) {
                    viewModel.dataRepository.hireCandidatesFilter.clear()
                    viewModel.dataRepository.hireCandidatesFilter.addAll(filterList)
                    viewModel.getHireCandidates(activity, false)
                }
            }
            Constants.FILTER_TYPE_APPLIED -> {
                if (viewModel is JobsViewModel) {
                    viewModel.dataRepository.mFilterAppliedList.clear()
                    viewModel.dataRepository.mFilterAppliedList.addAll(filterList)
                    // For the jobs-screen types the reload goes through dataRepository, whereas
                    // the home and archive types reload through the view model itself.
                    viewModel.dataRepository.getAppliedList(activity, false)
                }
            }
            Constants.FILTER_TYPE_INVITED -> {
                if (viewModel is JobsViewModel) {
                    viewModel.dataRepository.mInvitedFilterList.clear()
                    viewModel.dataRepository.mInvitedFilterList.addAll(filterList)
                    viewModel.dataRepository.getInvitedJobList(activity, false)
                }
            }
            Constants.FILTER_TYPE_FAVOURITE -> {
                if (viewModel is JobsViewModel) {
                    viewModel.dataRepository.mFavFilterList.clear()
                    viewModel.dataRepository.mFavFilterList.addAll(filterList)
                    viewModel.dataRepository.getFavList(activity, false)
                }
            }
            Constants.FILTER_TYPE_ACTIVE -> {
                if (viewModel is JobsViewModel) {
                    viewModel.dataRepository.mActiveFilterList.clear()
                    viewModel.dataRepository.mActiveFilterList.addAll(filterList)
                    viewModel.dataRepository.getActiveJobList(activity, false)
                }
            }
            Constants.FILTER_TYPE_EMP_INVITED -> {
                if (viewModel is JobsViewModel) {
                    viewModel.dataRepository.mEmpInvitedFilterList.clear()
                    viewModel.dataRepository.mEmpInvitedFilterList.addAll(filterList)
                    viewModel.dataRepository.getEmpInvitedJobList(activity, false)
                }
            }
            Constants.FILTER_TYPE_EMP_FAVOURITE -> {
                if (viewModel is JobsViewModel) {
                    viewModel.dataRepository.mEmpFavFilterList.clear()
                    viewModel.dataRepository.mEmpFavFilterList.addAll(filterList)
                    viewModel.dataRepository.getEmpFavList(activity, false)
                }
            }
            Constants.FILTER_TYPE_FIND_JOB_CHAT -> {
                if (viewModel is ChatViewModel) {
                    viewModel.chatRepository.mFindJobChatFilterList.clear()
                    viewModel.chatRepository.mFindJobChatFilterList.addAll(filterList)
                    // The find-job chat reload calls getEmployerList with only the activity, with
                    // no boolean flag as the other cases pass.
                    viewModel.chatRepository.getEmployerList(activity)
                }
            }
            Constants.FILTER_TYPE_HIRE_CANDIDATE_CHAT -> {
                if (viewModel is ChatViewModel) {
                    viewModel.chatRepository.mHireCandidateChatFilterList.clear()
                    viewModel.chatRepository.mHireCandidateChatFilterList.addAll(filterList)
                    // The hire-candidate chat reload goes through the chat repository's updateData
                    // and passes true, unlike the other cases, which pass false.
                    viewModel.chatRepository.updateData(activity, true)
                }
            }
            Constants.FILTER_TYPE_CANDIDATE_ARCHIVE -> {
                if (viewModel is MoreViewModel) {
                    viewModel.moreRepository.canFilterArchiveList.clear()
                    viewModel.moreRepository.canFilterArchiveList.addAll(filterList)
                    // The archive reloads are started on MoreViewModel, not on moreRepository,
                    // even though the filters are stored in moreRepository.
                    viewModel.getCandidateArchiveJob(activity, false)
                }
            }
            Constants.FILTER_TYPE_EMPLOYER_ARCHIVE -> {
                if (viewModel is MoreViewModel) {
                    viewModel.moreRepository.empFilterArchiveList.clear()
                    viewModel.moreRepository.empFilterArchiveList.addAll(filterList)
                    viewModel.getEmployerArchiveJob(activity, false)
                }
            }
            else -> {
                // The fallback, which also covers a null filterType, treats the update as a
                // find-job filter, matching the fallback in openFilterDialog.
                if (viewModel is HomeViewModel) {
                    viewModel.dataRepository.findJobFilter.clear()
                    viewModel.dataRepository.findJobFilter.addAll(filterList)
                    viewModel.getFindJobs(activity, false)
                }
            }
        }
    }
}
