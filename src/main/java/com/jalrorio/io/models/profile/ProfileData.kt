/*
 * Pairs the user's own info with a list of similar candidates.
 */
package com.jalrorio.io.models.profile

import com.jalrorio.io.models.loginsignupresponse.UserInfo

class ProfileData {
    var userInfo: UserInfo? = null
    var similarCandidates: List<SimilarCandidate>? = null
}
