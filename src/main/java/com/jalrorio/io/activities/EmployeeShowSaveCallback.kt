/*
 * Sets the employee information's showSave flag to true on any property change, and does nothing
 * if employeeInformation or showSave is null.
 */
package com.jalrorio.io.activities

import androidx.databinding.Observable

import com.jalrorio.io.models.loginsignupresponse.UserInfo

class EmployeeShowSaveCallback(private val info: UserInfo) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        info.employeeInformation?.showSave?.set(true)
    }
}
