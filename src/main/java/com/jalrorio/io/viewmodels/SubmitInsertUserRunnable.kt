/*
 * Stores the login response's user in the local database. Null response data throws when the
 * runnable is run.
 */
package com.jalrorio.io.viewmodels

import com.jalrorio.io.models.loginsignupresponse.PojoTokenLogin

class SubmitInsertUserRunnable(val outer: SubmitResolver, val t: PojoTokenLogin?) : Runnable {
    override fun run() {
        outer.viewModel.dataRepository.dbHelper.userDao().insertUser(t?.data!!)
    }
}
