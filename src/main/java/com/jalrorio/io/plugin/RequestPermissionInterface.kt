package com.jalrorio.io.plugin

/**
 * Implemented by the screens that ask through RequestPermissions: performAction runs once every
 * permission of the request is granted, permissionNotGrantedAndProceed on a denial when the
 * request allows going on without them.
 */
interface RequestPermissionInterface {
    fun performAction(type: Int)

    fun permissionNotGrantedAndProceed(type: Int)
}
