/*
 * Stores the user from a company-update response in the local database. Null response data throws
 * when the runnable is run.
 */
package com.jalrorio.io.viewmodels

import com.jalrorio.io.models.loginsignupresponse.PojoTokenLogin

class UpdateCompanyInsertUserRunnable(val outer: UpdateCompanyDetailsCallback, val t: PojoTokenLogin?) : Runnable {
    override fun run() {
        outer.viewModel.dataRepository.dbHelper.userDao().insertUser(t?.data!!)
    }
}
