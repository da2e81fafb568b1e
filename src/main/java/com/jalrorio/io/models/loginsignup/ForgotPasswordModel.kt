/*
 * Holds the bindable email from a forgot-password form and checks it, reporting only the first
 * failing rule to a LiveData of SignupModel.Validation values.
 */
package com.jalrorio.io.models.loginsignup

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.jalrorio.io.utils.CommonFunctions

class ForgotPasswordModel : BaseObservable() {
    @Bindable
    var email:String? = null
    /**
     * Returns true only when email is non-empty and passes CommonFunctions.checkEmail; otherwise
     * it sets EMAIL or VALIDEMAIL and returns false. Setting value must run on the main thread.
     */
    fun validateForgotData(liveData :MutableLiveData<SignupModel.Validation>):Boolean{
        if(email.isNullOrEmpty()){
            liveData.value = SignupModel.Validation.EMAIL
            return false
        }else if(!CommonFunctions.checkEmail(email!!)){
            liveData.value = SignupModel.Validation.VALIDEMAIL
            return false
        }
        return true
    }
}
