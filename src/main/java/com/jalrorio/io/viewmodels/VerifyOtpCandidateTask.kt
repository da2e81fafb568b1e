package com.jalrorio.io.viewmodels

internal class VerifyOtpCandidateTask constructor(val callback: VerifyOtpCallback) : Runnable {
    override fun run() {
        // Runs on the disk executor; throws if userInfo or its value is null then.
        callback.viewModel.dataRepository.dbHelper.userDao().insertUser(callback.viewModel.dataRepository.userInfo?.value!!)
    }
}
