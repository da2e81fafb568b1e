/*
 * Shows one job's details and lets the user apply, call, share, favourite, report, edit, archive
 * or mark the job as hired, with `PostJobViewModel` doing the data work. `initialize` creates the
 * view model and seeds the job id from the intent. `setObserver` then chains three LiveData
 * sources: user info resolves `currentAddress`, each address change calls `getJobDetails`, and
 * each loaded job is drawn. Drawing a job binds it to the layout, builds the similar-jobs pager,
 * draws or redraws the map marker, adjusts archived-job controls and formats the pay and heading
 * text. The `MapView` is created only when the first job arrives, so lifecycle forwarding waits on
 * `mapViewCreated`. Guest users, detected by an empty `pref_access_token`, are sent to
 * `TitleActivity` instead of performing most actions.
 */
package com.jalrorio.io.activities

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.location.Address
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.jalrorio.io.R
import com.jalrorio.io.adapters.SimilarJobAdapter
import com.jalrorio.io.database.prefs.PrefsManager
import com.jalrorio.io.databinding.ActivityViewJobBinding
import com.jalrorio.io.interfaces.OnDataChangeInterface
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.models.postJobs.PostJobDetails
import com.jalrorio.io.models.postJobs.SimilarJobs
import com.jalrorio.io.plugin.CurrencyUtils
import com.jalrorio.io.plugin.LocationService
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.Constants
import com.jalrorio.io.utils.MyApplication
import com.jalrorio.io.utils.customviews.DoubleBtnDialog
import com.jalrorio.io.utils.dialog.ActiveJobDialog
import com.jalrorio.io.utils.dialog.CommonMessageDialog
import com.jalrorio.io.viewmodels.PostJobViewModel
import com.jalrorio.io.webservices.WebConstants
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import java.util.HashMap
import java.util.Objects

/**
 * Acts as its own listener for the map, the pager, clicks, dialog results, similar-job card clicks
 * and data-change events, so each override below is one entry point.
 */
class ViewJobDetailsActivity : BaseActivity(), OnMapReadyCallback, ViewPager.OnPageChangeListener,
    View.OnClickListener, CommonMessageDialog.OnCommonDialogItemClicked, RecyclerItemClicked,
    OnDataChangeInterface, ActiveJobDialog.OnDialogSuccess {
    lateinit var binding: ActivityViewJobBinding
    lateinit var viewModel: PostJobViewModel
    /**
     * Stays null until `onMapReady`; the job observer uses null to choose between creating the
     * `MapView` and just moving the marker.
     */
    var mGoogleMap: GoogleMap? = null
    /**
     * Becomes true only after `mapView.onCreate`, so the lifecycle overrides never forward calls
     * to a `MapView` that has not been created.
     */
    private var mapViewCreated = false
    /**
     * Index of the visible similar-jobs page, kept in step by `onPageSelected` and the arrow
     * clicks.
     */
    var itemPosition = 0
    var similarJobAdapter: SimilarJobAdapter? = null
    var dataChangeListener: OnDataChangeInterface? = null

    /**
     * `initialize` must run first because `setObserver` reads the lateinit `viewModel`; reading it
     * uninitialised throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_job)
        initialize()
        setListener()
        setObserver()
    }

    override fun onResume() {
        super.onResume()
        if (mapViewCreated) binding.mapView.onResume()
    }

    override fun onPause() {
        if (mapViewCreated) binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        if (mapViewCreated) binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (mapViewCreated) binding.mapView.onLowMemory()
    }

    override fun setWindowTransitions() {
    }

    /**
     * Prefers the locally picked video path and falls back to the job's video URL; when both are
     * null, nothing happens.
     */
    fun onVideoClicked(view: View) {
        val imageModel = viewModel.jobDetails.value?.imageModel
        if (imageModel?.imagePath != null) {
            CommonFunctions.openVideoIntent(imageModel.imagePath!!, this)
        } else {
            val uri = viewModel.jobDetails.value?.jobDescriptionVideo
            if (uri != null)
                CommonFunctions.openVideoIntent(uri, this)
        }
    }

    fun setListener() {
        binding.viewPager.addOnPageChangeListener(this)
        binding.ivNext.setOnClickListener(this)
        binding.ivPrevious.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    fun setObserver() {

        // Values without `_id` are ignored, so nothing is drawn until a loaded job arrives.
        viewModel.jobDetails.observe(this, object : Observer<PostJobDetails> {
            override fun onChanged(jobDetails: PostJobDetails?) {
                if (jobDetails?._id != null) {
                    // `is_edit` is re-read on every emission; `notifyChange` refreshes bound views
                    // even when the value is unchanged. It is set before `setSimililarJobAdapter`,
                    // which reads it.
                    viewModel.isEdit.set(intent.getBooleanExtra("is_edit", false))
                    viewModel.isEdit.notifyChange()
                    binding.data = jobDetails
                    setSimililarJobAdapter(jobDetails)
                    // On the first job, the map is created with no saved state. If `onResume`
                    // already ran while `mapViewCreated` was false, the view is resumed here. The
                    // marker is drawn later in `onMapReady`.
                    if (mGoogleMap == null) {
                        binding.mapView.onCreate(null)
                        mapViewCreated = true
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) binding.mapView.onResume()
                        binding.mapView.getMapAsync(this@ViewJobDetailsActivity)
                    } else {
                        var latLng: LatLng
                        // Walk-in coordinates are used only when `same` is false and both are
                        // present. Otherwise `coordinates` is read as longitude then latitude, so
                        // `[77.2, 28.6]` gives `LatLng(28.6, 77.2)`.
                        if (jobDetails.same == false && jobDetails.walkInLatitude != null && jobDetails.walkInLongitude != null) {
                            latLng = LatLng(
                                jobDetails.walkInLatitude?.toDouble()!!,
                                jobDetails.walkInLongitude?.toDouble()!!
                            )
                        } else {
                            latLng = LatLng(
                                jobDetails.location?.coordinates?.get(1)!!.toDouble(),
                                jobDetails.location?.coordinates?.get(0)!!.toDouble()
                            )
                        }
                        // Clearing first keeps exactly one marker when a different job is loaded.
                        mGoogleMap?.clear()
                        mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f))
                        val currentMarker = MarkerOptions().position(latLng)
                        mGoogleMap?.addMarker(currentMarker)
                        mGoogleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                    }

                    // Archived jobs hide hire, share and report, and widen the edit button to full
                    // width with zero margins for republishing.
                    if (jobDetails.isArchived) {
                        binding.tvMarkAsHired.visibility = View.GONE
                        binding.tvEdit.text = getString(R.string.edit_n_republish)
                        var paramMydList = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        paramMydList.setMargins(0, 0, 0, 0)
                        binding.tvEdit.layoutParams = paramMydList
                        binding.ivShare.visibility = View.GONE
                        binding.ivReport.visibility = View.GONE
                    }

                    setSpannableString(jobDetails)
                    // The login flag is true whenever an access token is stored.
                    viewModel.isLogin.set(!PrefsManager.with(this@ViewJobDetailsActivity)
                        .getString("pref_access_token", "").isNullOrEmpty())
                }
            }
        })
        // Every emission, including null or a re-set of the same value, triggers a job fetch.
        // `onNewIntent` and `onActivityResult` reload the job through this.
        viewModel.postJobRepository.currentAddress.observe(this, object : Observer<Address?> {
            override fun onChanged(t: Address?) {
                viewModel.getJobDetails(this@ViewJobDetailsActivity)
            }
        })
        // With user info, the user is stored for the similar-jobs adapter and favourites, and
        // report shows unless the `Report` extra is false. Every emission then resolves an
        // address, which starts the fetch through the observer above.
        viewModel.postJobRepository.userInfoData.observe(this, object : Observer<UserInfo> {
            override fun onChanged(userInfo: UserInfo?) {
                if (userInfo != null) {
                    viewModel.postJobRepository.userData = userInfo
                    binding.ivReport.visibility =
                        if (intent.getBooleanExtra("Report", true)) View.VISIBLE else View.GONE
                    binding.cbFav.visibility = View.VISIBLE
                } else {
                    binding.ivReport.visibility = View.GONE
                }
                // The address comes from the app's current address, else from geocoding the
                // intent's `latitude` and `longitude` strings, else it is null.
                if (MyApplication.getCurrentAddress() != null) {
                    viewModel.postJobRepository.currentAddress.value = MyApplication.getCurrentAddress()
                } else {
                    if (intent.getStringExtra("latitude") != null &&
                        intent.getStringExtra("longitude") != null
                    ) {
                        val address = LocationService.getAddressObject(
                            this@ViewJobDetailsActivity,
                            intent.getStringExtra("latitude")!!.toDouble(),
                            intent.getStringExtra("longitude")!!.toDouble()
                        )
                        // When geocoding yields null, `currentAddress` is left untouched, so no
                        // fetch starts from this path.
                        if (address != null)
                            viewModel.postJobRepository.currentAddress.value = address
                    } else {
                        viewModel.postJobRepository.currentAddress.value = null
                    }
                }
            }

        })

    }

    /**
     * The pager shows only with at least one similar job, outside edit and republish modes. The
     * adapter gets the user's `_id`, or an empty string. Arrows appear only for more than one job;
     * with three, both show until `onPageSelected` adjusts them.
     */
    private fun setSimililarJobAdapter(jobDetails: PostJobDetails) {
        if (jobDetails.similarJobs != null && jobDetails.similarJobs!!.size > 0 && !viewModel.isEdit.get()!! && !viewModel.isRepublish()) {
            var userId = ""
            val userData = viewModel.postJobRepository.userData
            if (userData != null && !userData._id.isNullOrEmpty()) {
                userId = userData._id!!
                similarJobAdapter = SimilarJobAdapter(this, userId)
            } else {
                similarJobAdapter = SimilarJobAdapter(this, "")
            }
            binding.viewPager.adapter = similarJobAdapter
            similarJobAdapter?.setRecyclerItemClick(this)
            binding.rlSimilarCandidate.visibility = View.VISIBLE
            similarJobAdapter!!.setData(jobDetails.similarJobs)
            binding.ivPrevious.visibility =
                if (jobDetails.similarJobs!!.size > 1) View.VISIBLE else View.GONE
            binding.ivNext.visibility =
                if (jobDetails.similarJobs!!.size > 1) View.VISIBLE else View.GONE
        } else {
            binding.rlSimilarCandidate.visibility = View.GONE
        }
    }

    private fun setSpannableString(jobDetails: PostJobDetails) {

        // A null currency makes `!!` throw, which is caught so the USD symbol is used.
        val currencySymbol = try {
            CurrencyUtils.getCurrencySymbol(Objects.requireNonNull(jobDetails.currency!!))
        } catch (e: Exception) {
            CurrencyUtils.getCurrencySymbol("USD")
        }
        // The shift text is set from the entry whose key matches; with no match it keeps its
        // previous text. `!!` throws if shifts are not loaded.
        for (shiftDetails in MyApplication.getShifts().value!!) {
            if (shiftDetails.key!! == jobDetails.shift) {
                binding.tvShiftValue.setText("${shiftDetails.label}(${shiftDetails.timings})")
            }
        }
        var payValue = ""
        var type = ""
        // Negotiable with a nonzero rate gives value, type and a negotiable suffix. A zero rate
        // leaves `payValue` empty and shows only the negotiable string. Fixed always shows the
        // rate plus a fixed suffix. `Double.toString` renders 15 as `15.0`.
        if (jobDetails.negotiable) {
            if (jobDetails.payRate!!.value != 0.0) {
                payValue = currencySymbol + jobDetails.payRate!!.value.toString() +
                        "/" + jobDetails.payRate!!.type
                type = " (${getString(R.string.negotiable)})"
            } else {
                type = getString(R.string.negotiable)
            }
        } else {
            payValue = currencySymbol + jobDetails.payRate!!.value.toString() +
                    "/" + jobDetails.payRate!!.type
            type = " (${getString(R.string.fixed)})"
        }
        val sb = SpannableString(payValue + type)

        // Only the suffix is greyed. With `payValue` of length 10, the span covers index 10 to the
        // end; when there is no rate, no span is set.
        if (payValue.isNotEmpty() && payValue.length < sb.length)
            sb.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,
                R.color.gray_text)),
                payValue.length, sb.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        binding.tvPayRateValue.text = sb

        // Kotlin concatenation turns a null `categoryName` into the text `null`.
        val sb1 = SpannableString(getString(R.string.similar_jobs)+ " "+jobDetails.categoryName)
        val boldSpan = StyleSpan(Typeface.BOLD)

        // Skipping the label and its space leaves only the category black and bold. A 12-char
        // label plus `Driver` gives length 19, span 13..19. A blank category fails the
        // trimmed-length test and gets no span.
        if(getString(R.string.similar_jobs).trim().length < sb1.trim().length){
            sb1.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)),
                getString(R.string.similar_jobs).length+1, sb1.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            sb1.setSpan(boldSpan,
                getString(R.string.similar_jobs).length+1, sb1.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        binding.tvSimilarJobs.text = sb1

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The view model handles every result first. A location-picker result copies the picked
        // coordinates into the job as strings and sets `currentAddress`, which refetches the job.
        // `!!` throws if the extra is missing.
        viewModel.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.LOCATION_SCREEN_REQUEST) {
            if (data != null) {
                val address = data.getParcelableExtra<Address>("extra_address")!!
                viewModel.jobDetails.value!!.latitude = address.latitude.toString()
                viewModel.jobDetails.value!!.longitude = address.longitude.toString()
                viewModel.postJobRepository.currentAddress.value = address
            }

        }
    }

    /**
     * Logged-in users go through the view model's apply flow. Guests are sent to `TitleActivity`
     * with `skip` false, a `skip_type` and the job id; hire, call and favourite do the same.
     */
    fun onJobDetailsClick(view: View) {
        if (!PrefsManager.with(this).getString("pref_access_token", "").isNullOrEmpty()) {
            viewModel.onChatToApplyClick(this, this)
        } else {
            startActivity(
                Intent(
                    this,
                    TitleActivity::class.java
                ).putExtra("skip", false)
                    .putExtra("skip_type", getString(R.string.job_details))
                    .putExtra("job_id", viewModel.jobDetails.value?._id)
            )
        }
    }

    /**
     * Guests here get the `candidate_details` skip type and no job id.
     */
    fun onFlagInAppropriateClick(view: View) {
        if (!PrefsManager.with(this).getString("pref_access_token", "").isNullOrEmpty()) {
            viewModel.openReportDialog(this)
        } else {
            startActivity(
                Intent(
                    this,
                    TitleActivity::class.java
                ).putExtra("skip", false)
                    .putExtra("skip_type", getString(R.string.candidate_details))
            )
        }
    }

    /**
     * Sharing needs a loaded job with an id. Coordinates are added only when latitude is
     * non-empty, and longitude is then assumed present. A null title throws at `!!`.
     */
    fun onShareClick(view: View) {
        if (viewModel.jobDetails.value != null) {
            if (!viewModel.jobDetails.value?._id.isNullOrEmpty()) {
                val map = HashMap<String, String>()
                map[WebConstants.PARAM_JOB_ID] = viewModel.jobDetails.value?._id!!
                if (!viewModel.jobDetails.value?.latitude.isNullOrEmpty()) {
                    map["latitude"] = viewModel.jobDetails.value?.latitude!!
                    map["longitude"] = viewModel.jobDetails.value?.longitude!!
                }
                map[WebConstants.PARAM_JOB_TITLE] = viewModel.jobDetails.value?.jobTitle!!
                viewModel.createDynamicLink(this, map)
            }
        }
    }

    /**
     * Archives only after the positive answer; the negative one does nothing.
     */
    fun onArchiveClicked(view: View) {
        DoubleBtnDialog.with(this)
            .setMessage(getString(R.string.job_archive_message))
            .setHeading(getString(R.string.archive_job))
            .setOptionNegative(getString(R.string.no))
            .setOptionPositive(getString(R.string.yes)).
                setCallback(object : DoubleBtnDialog.OnActionPerformed {
                    override fun positive() {
                        viewModel.archiveJob(this@ViewJobDetailsActivity)
                    }

                    override fun negative() {
                    }

                }).show()
    }

    /**
     * Both branches send the whole job as Gson JSON with `clear` set. Archived jobs open in
     * republish mode, others in edit mode, and the result returns through `onActivityResult`.
     */
    fun onEditClicked(view: View) {
        if (viewModel.jobDetails.value!!.isArchived) {
            startActivityForResult(
                Intent(this, PostJobActivity::class.java)
                    .putExtra("clear", true)
                    .putExtra("job_id", viewModel.jobDetails.value!!._id)
                    .putExtra("is_republish", true)
                    .putExtra(
                        "job_details",
                        Gson().toJson(viewModel.jobDetails.value)
                    ), Constants.JOB_POSTED_RESULT
            )
        } else {
            startActivityForResult(
                Intent(this, PostJobActivity::class.java)
                    .putExtra("clear", true)
                    .putExtra("job_id", viewModel.jobDetails.value!!._id)
                    .putExtra("is_edit", true)
                    .putExtra(
                        "job_details",
                        Gson().toJson(viewModel.jobDetails.value)
                    ), Constants.JOB_POSTED_RESULT
            )
        }
    }

    /**
     * Loads the applied candidates with this activity as callback. A chosen candidate comes back
     * through `onSuccessClicked`.
     */
    fun markedAsHire(view: View) {
        if (!PrefsManager.with(this).getString("pref_access_token", "").isNullOrEmpty()) {
            viewModel.getCandidateAppliedList(this, this)
        } else {
            startActivity(
                Intent(
                    this,
                    TitleActivity::class.java
                ).putExtra("skip", false)
                    .putExtra("skip_type", getString(R.string.job_details))
                    .putExtra("job_id", viewModel.jobDetails.value?._id)
            )
        }
    }

    /**
     * The call starts only when both phone and country code are present, and `callEmployee` runs
     * right after it. If either is missing, nothing happens.
     */
    fun onCallClicked(view: View) {
        if (!PrefsManager.with(this).getString("pref_access_token", "").isNullOrEmpty()) {
            if (!viewModel.jobDetails.value?.phone.isNullOrEmpty()
                && !viewModel.jobDetails.value?.countryCode.isNullOrEmpty()
            ) {
                CommonFunctions.callIntent(
                    this,
                    viewModel.jobDetails.value!!.countryCode!!,
                    viewModel.jobDetails.value!!.phone!!
                )
                viewModel.callEmployee(this)
            }
        } else {
            startActivity(
                Intent(
                    this,
                    TitleActivity::class.java
                ).putExtra("skip", false)
                    .putExtra("skip_type", getString(R.string.job_details))
                    .putExtra("job_id", viewModel.jobDetails.value?._id)
            )
        }
    }

    /**
     * The flag is copied from the current job. Re-setting `jobDetails` to itself re-emits it, so
     * the job observer redraws before the update request is sent.
     */
    fun markAsFav(view: View) {

        if (!PrefsManager.with(this).getString("pref_access_token", "").isNullOrEmpty()) {
            var favouriteModel = Favourite()
            favouriteModel.jobId = viewModel.jobDetails.value?._id!!
            favouriteModel.userId = viewModel.postJobRepository.userData?._id
            favouriteModel.favourite =
                viewModel.jobDetails.value?.favourite!!
            viewModel.jobDetails.value = viewModel.jobDetails.value
            viewModel.updateMarkedAsFav(this, favouriteModel)
        } else {
            startActivity(
                Intent(
                    this,
                    TitleActivity::class.java
                ).putExtra("skip", false)
                    .putExtra("skip_type", getString(R.string.job_details))
                    .putExtra("job_id", viewModel.jobDetails.value?._id)
            )
        }
    }

    /**
     * Only the `APPLIED_CANDIADTE` type, spelled as it is matched here, is handled. The chosen
     * candidate's `Favourite` is marked hired after confirmation.
     */
    override fun onSuccessClicked(data: Any, type: String) {
        if (type == "APPLIED_CANDIADTE") {
            val favourite = data as Favourite
            DoubleBtnDialog.with(this)
                .setMessage(getString(R.string.do_you_mark_this_job_as_hired))
                .setHeading(getString(R.string.mark_as_hired))
                .setOptionNegative(getString(R.string.no))
                .setOptionPositive(getString(R.string.yes)).
                    setCallback(object : DoubleBtnDialog.OnActionPerformed {
                        override fun positive() {
                            viewModel.updateMarkedAsHire(this@ViewJobDetailsActivity, favourite)
                        }

                        override fun negative() {
                        }

                    }).show()
        }

    }

    /**
     * A `job_edit` event replaces the job with the one parsed from the `job_details` JSON extra,
     * which the observer then redraws. A missing extra throws.
     */
    override fun onDataChange(type: String, intent: Intent) {

        if (type == "job_edit") {
            viewModel.jobDetails.value = Gson().fromJson<PostJobDetails>(intent.extras?.getString("job_details")!!,PostJobDetails::class.java)
        }

    }

    /**
     * The new `job_id` is written into the current job, and re-setting `currentAddress` to itself
     * refetches it. If no job value exists, the id is dropped. `getIntent()` still returns the
     * first intent, so `is_edit` and `Report` are still read from it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.jobDetails.value?._id = intent?.getStringExtra("job_id")
        viewModel.postJobRepository.currentAddress.value =
            viewModel.postJobRepository.currentAddress.value
    }

    /**
     * Only `fav` clicks are handled, built from the card's own data. `userData!!` throws when no
     * user info was loaded.
     */
    override fun onRecyclerItemClicked(position: Int, data: Any, viewType: Any) {
        if (viewType == "fav") {
            val jobInfo = data as SimilarJobs
            var favouriteModel = Favourite()
            favouriteModel.jobId = jobInfo._id!!
            favouriteModel.userId = viewModel.postJobRepository.userData!!._id
            favouriteModel.favourite = jobInfo.favourite
            viewModel.updateMarkedAsFav(this, favouriteModel)
        }

    }

    /**
     * Republish and mark-as-hired results close the screen; an incomplete profile opens
     * `ProfileActivity` instead.
     */
    override fun onContinue(type: Any) {
        if (type == "republish_job") {
            finish()
        } else if (type == "profile_not_complete") {
            startActivity(Intent(this, ProfileActivity::class.java))

        } else if (type == "mark_as_hired") {
            finish()
        }
    }

    /**
     * Closing the dialog ends the screen for the same two types that `onContinue` finishes on.
     */
    override fun onDialogClose(type: Any) {
        if (type == "republish_job") {
            finish()
        } else if (type == "mark_as_hired") {
            finish()
        }
    }

    /**
     * The guard checks `latitude` and `longitude`, but the marker position is chosen as in the job
     * observer. `same!!` throws when `same` is null. Nothing is cleared because this is the first
     * draw.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        mGoogleMap = googleMap
        if (viewModel.jobDetails.value != null && viewModel.jobDetails.value!!.latitude != null && viewModel.jobDetails.value!!.longitude != null) {
            var latLng: LatLng
            if (viewModel.jobDetails.value?.same!!.equals(false) && viewModel.jobDetails.value?.walkInLatitude != null &&
                viewModel.jobDetails.value?.walkInLongitude != null
            ) {
                latLng =
                    LatLng(
                        viewModel.jobDetails.value?.walkInLatitude!!.toDouble(),
                        viewModel.jobDetails.value?.walkInLongitude!!.toDouble()
                    )
            } else {
                latLng = LatLng(
                    viewModel.jobDetails.value?.location?.coordinates?.get(1)!!.toDouble(),
                    viewModel.jobDetails.value?.location?.coordinates?.get(0)!!.toDouble()
                )
            }

            mGoogleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f))
            val currentMarker = MarkerOptions().position(latLng)
            mGoogleMap?.addMarker(currentMarker)
            mGoogleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        }

    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * With three similar jobs, position 0 hides previous, position 2 hides next, and position 1
     * shows both.
     */
    override fun onPageSelected(position: Int) {
        itemPosition = position
        binding.ivPrevious.visibility = if (position > 0) View.VISIBLE else View.GONE
        binding.ivNext.visibility =
            if (position == viewModel.jobDetails.value?.similarJobs!!.size - 1) View.GONE else View.VISIBLE
    }

    /**
     * Arrows move one page within bounds. Setting `currentItem` to a new page fires
     * `onPageSelected`, which updates arrow visibility. `similarJobs!!` assumes the pager was
     * built.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivPrevious -> {
                if (itemPosition > 0) {
                    itemPosition -= 1
                    binding.viewPager.currentItem = itemPosition
                }
            }

            R.id.ivNext -> {
                if (itemPosition < viewModel.jobDetails.value?.similarJobs!!.size - 1) {
                    itemPosition += 1
                    binding.viewPager.currentItem = itemPosition
                }
            }
            R.id.ivBack -> {
                onBackPressed()
            }
        }
    }

    /**
     * On a 2000-px-tall screen, each of the three areas gets 600 px.
     */
    fun initialize() {
        dataChangeListener = this
        val displaymetrics = DisplayMetrics()
        val windowmanager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowmanager.defaultDisplay.getMetrics(displaymetrics)

        // video, map and similar-jobs pager each take 30% of the screen height
        val screenHeight = displaymetrics.heightPixels
        binding.videoLayout.layoutParams.height = (screenHeight * 0.30).toInt()
        binding.mapLayout.layoutParams.height = (screenHeight * 0.30).toInt()
        binding.viewPager.layoutParams.height = (screenHeight * 0.30).toInt()

        // The view model is scoped to this activity and outlives configuration changes. The job id
        // is stored only if a job value already exists; otherwise it is dropped.
        viewModel = ViewModelProviders.of(this).get(PostJobViewModel::class.java)
        viewModel.initalize(this)
        viewModel.initRequestPermission(this)
        viewModel.jobDetails.value?._id = intent.getStringExtra("job_id")
        binding.viewModel = viewModel
    }

}
