/*
 * Pages through similar candidates in a ViewPager, inflating one data-bound card per page. Each
 * card has a favourite checkbox, shown only when userId is non-empty. Tapping the card itself
 * opens CandidateProfileActivity with the candidate's id under the "user_id" extra. A favourite
 * tap builds a Favourite from userId and the candidate's favourite value and id, then hands it to
 * the optional listener with the tag "fav_candidate". With no userId, the favourite tap opens
 * TitleActivity instead.
 */
package com.jalrorio.io.adapters

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.jalrorio.io.activities.CandidateProfileActivity
import com.jalrorio.io.activities.TitleActivity
import com.jalrorio.io.databinding.ItemSimilarCandidatesBinding
import com.jalrorio.io.interfaces.RecyclerItemClicked
import com.jalrorio.io.models.jobs.Favourite
import com.jalrorio.io.models.profile.SimilarCandidate

class SimilarCandidateAdapter(context: Context, userId: String) : PagerAdapter() {

    var similarCandidateList: List<SimilarCandidate> = ArrayList()
    var context: Context
    lateinit var binding: ItemSimilarCandidatesBinding

    var userId: String = ""

    fun setRecyclerItemClick(value: RecyclerItemClicked?) { recyclerItemClick = value }
    @set:JvmName("assignRecyclerItemClick")
    var recyclerItemClick: RecyclerItemClicked? = null

    init {
        this.context = context
        this.userId = userId
    }

    /**
     * The page's key object is its root view, which instantiateItem returns, and the cast requires
     * that root to be a CardView.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as CardView
    }

    override fun getCount(): Int {
        return similarCandidateList.size
    }

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and recreate all
     * pages, so no card keeps old data or an old captured position.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val layoutInflater = LayoutInflater.from(container.context)

        val binding = ItemSimilarCandidatesBinding.inflate(layoutInflater, container, false)

        binding.data = similarCandidateList.get(position)

        val metrics = DisplayMetrics()
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.getDefaultDisplay().getMetrics(metrics)

        // The favourite control is hidden when userId is empty.
        binding.cbFav.visibility = if (userId.isEmpty()) View.GONE else View.VISIBLE

        binding.cbFav.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Handlers capture position at instantiation and read the list at click time.
                // setData rebuilds the pages, so that index is the shown item.
                if (userId.isNotEmpty()) {
                    var favourite = Favourite().apply {
                        userId = this@SimilarCandidateAdapter.userId
                        // Copies the candidate's favourite value as it stands at click time, not
                        // at page creation.
                        this.favourite = similarCandidateList.get(position).favourite
                        candidateId = similarCandidateList.get(position).get_id()
                    }
                    recyclerItemClick?.onRecyclerItemClicked(
                        position,
                        favourite,
                        "fav_candidate"
                    )
                } else {
                    context.startActivity(Intent(context, TitleActivity::class.java))
                }
            }


        })

        binding.cardViewParent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                context.startActivity(Intent(context, CandidateProfileActivity::class.java).apply {
                    putExtra("user_id", similarCandidateList.get(position).get_id())
                })
            }

        })

        // The pager needs instantiateItem to attach the page itself and to return the key that
        // isViewFromObject and destroyItem later receive.
        container.addView(binding.root)

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as CardView)
    }

    /**
     * The argument must not be null, because the !! operator throws on null.
     */
    fun setData(similarCandidate: List<SimilarCandidate>?) {

        similarCandidateList = similarCandidate!!
        notifyDataSetChanged()
    }

}
