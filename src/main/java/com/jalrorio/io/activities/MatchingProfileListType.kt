/*
 * Gson type token for reading a JSON array as List<MatchingProfile>.
 */
package com.jalrorio.io.activities

import com.jalrorio.io.models.jobs.MatchingProfile
import com.google.gson.reflect.TypeToken

internal class MatchingProfileListType : TypeToken<List<MatchingProfile>>()
