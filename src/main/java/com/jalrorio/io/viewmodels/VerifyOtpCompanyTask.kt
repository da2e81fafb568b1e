/*
 * Writes the current company profile through the user DAO; throws if it is null.
 */
package com.jalrorio.io.viewmodels

internal class VerifyOtpCompanyTask constructor(val callback: VerifyOtpCallback) : Runnable {
    override fun run() {
        callback.viewModel.dataRepository.dbHelper.userDao().insertUser(callback.viewModel.dataRepository.companyProfileData!!)
    }
}
