/*
 * Builds shareable short links for a job or for a referral code. Each public builder starts from
 * the fresh https base URI that getUriBuilder returns and appends its own query parameters. It
 * then hands the builder to createShortLink, which asks Firebase Dynamic Links for a short link.
 * The result arrives later through OnReceiveStatus: the short link string on success, or null if
 * the task fails or is cancelled.
 */
package com.jalrorio.io.utils

import android.net.Uri
import com.jalrorio.io.webservices.WebConstants
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * 1. Job share Dynamic link
 * 2. Refer and Earn Dynamic link
 */
class CustomDynamicLink {

    /**
     * Callers must treat a null link as "no link could be created".
     */
    interface OnReceiveStatus {
        fun onLinkReceived(link: String?)
    }

    companion object {

        /**
         * Any key missing from queryParam is still appended, because toString on a null value
         * gives the text "null"; for example, a map without "latitude" produces latitude=null in
         * the link.
         */
        fun createJobDynamicLink(
            onReceiveStatus: OnReceiveStatus,
            queryParam: Map<String, Any>
        ) {
            val uriBuilder = getUriBuilder()
            uriBuilder.appendQueryParameter(WebConstants.PARAM_JOB_ID, queryParam[WebConstants.PARAM_JOB_ID].toString())
            uriBuilder.appendQueryParameter("latitude", queryParam["latitude"].toString())
            uriBuilder.appendQueryParameter("longitude", queryParam["longitude"].toString())

            createShortLink(uriBuilder, onReceiveStatus)
        }


        /**
         * The same missing-key rule applies here: without "referCode" the link carries
         * referCode=null.
         */
        fun createShareAppLink(
            onReceiveStatus: OnReceiveStatus,
            queryParam: Map<String, Any>
        ) {
            val uriBuilder = getUriBuilder()
            uriBuilder.appendQueryParameter("referCode", queryParam["referCode"].toString())
            createShortLink(uriBuilder, onReceiveStatus)
        }

        /**
         * Only one of the three listeners runs, depending on how the task ends, so the callback
         * fires once per call and always on a later pass, never before this method returns.
         */
        private fun createShortLink(uriBuilder: Uri.Builder, onReceiveStatus: OnReceiveStatus) {
            FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(uriBuilder.build())
                .setDomainUriPrefix("https://sampleapp.page.example")
                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder()
                        .build()
                )
                .setIosParameters(
                    DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                        .setAppStoreId("https://itunes.apple.com/app/sample-app/id0000000000?mt=8")
                        .build()
                )
                .buildShortDynamicLink()
                .addOnSuccessListener { link ->
                    onReceiveStatus.onLinkReceived(
                        link.shortLink.toString()
                    )
                }
                .addOnFailureListener {
                    onReceiveStatus.onLinkReceived(null)
                }
                .addOnCanceledListener {
                    onReceiveStatus.onLinkReceived(null)
                }
        }

        /**
         * A new builder is made on every call, so parameters from one link never leak into the
         * next.
         */
        fun getUriBuilder(): Uri.Builder {
            val uriBuilder = Uri.Builder()
            uriBuilder.scheme("https")
            uriBuilder.authority("www.sampleapp.example")
            return uriBuilder
        }

    }
}
