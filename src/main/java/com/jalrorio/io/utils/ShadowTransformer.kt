/*
 * While enabled, scales ViewPager cards during a swipe so the card being left shrinks from 1.2
 * toward 1 and the incoming card grows from 1 toward 1.2. It registers itself as a page-change
 * listener in init and finds cards with findViewWithTag, using their adapter position. Each page
 * view must therefore be tagged with its Int position. lastOffset keeps the previous scroll offset
 * to tell the swipe direction.
 */
package com.jalrorio.io.utils

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.jalrorio.io.adapters.ChatHeaderPagerAdapter

class ShadowTransformer(private val viewPager: ViewPager, private var cardAdapter: ChatHeaderPagerAdapter) : ViewPager.OnPageChangeListener, ViewPager.PageTransformer {
    private var lastOffset: Float = 0.toFloat()
    private var scalingEnabled: Boolean = false


    init {

        viewPager.addOnPageChangeListener(this)
    }

    fun setCardAdapter(cardAdapter: ChatHeaderPagerAdapter) {
        this.cardAdapter = cardAdapter
        // Replacing the adapter also turns scaling on.
        enableScaling(true)
    }

    fun enableScaling(enable: Boolean) {

        // Acts only when the state changes, animating the current card to 1.2 when enabling and
        // back to 1 when disabling.
        if (scalingEnabled && !enable) {
            // shrink main card
            val currentCard = viewPager.findViewWithTag<View>(viewPager.currentItem)
            if (currentCard != null) {
                currentCard.animate().scaleY(1f)
                currentCard.animate().scaleX(1f)
            }
        } else if (!scalingEnabled && enable) {
            // grow main card
            val currentCard = viewPager.findViewWithTag<View>(viewPager.currentItem)
            if (currentCard != null) {
                currentCard.animate().scaleY(1.2f)
                currentCard.animate().scaleX(1.2f)
            }
        }

        scalingEnabled = enable
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        var realCurrentPosition: Int
        var nextPosition: Int
        var offset = positionOffset
        // A falling offset means a swipe toward the previous page. The visible card is then
        // position+1, and the offset is flipped to measure progress away from it. For example, at
        // position 2 with the offset falling from 0.6 to 0.4, the current card is 3, the next is 2
        // and offset becomes 0.6.
        if (lastOffset > offset) {
            realCurrentPosition = position + 1
            nextPosition = position
            offset = 1 - offset
        } else {
            nextPosition = position + 1
            realCurrentPosition = position
        }

        // At the last page there is no card beyond it, so nothing is scaled.
        if (nextPosition > cardAdapter.count - 1
                || realCurrentPosition > cardAdapter.count - 1) {
            return
        }

        val currentCard = viewPager.findViewWithTag<View>(realCurrentPosition)


        if (currentCard != null) {

            if (scalingEnabled) {
                // With offset 0.25, the current card scales to 1+0.75*0.2=1.15 and the next to
                // 1+0.25*0.2=1.05; at offset 1 the two sizes have swapped.
                val scale = (1 + (1 - offset) * 0.2).toFloat()
                currentCard.scaleX = scale
                currentCard.scaleY = scale
            }

        }

        val nextCard = viewPager.findViewWithTag<View>(nextPosition)

        // We might be scrolling fast enough so that the next (or previous) card
        // was already destroyed or a card from should be combined wasn't shown yet


        if (nextCard != null) {


            if (scalingEnabled) {
                val scale = (1 + offset * 0.2).toFloat()
                nextCard.scaleX = scale
                nextCard.scaleY = scale
            }


        }

        // Stores the raw offset, not the flipped one, so the next comparison uses the pager's own
        // values.
        lastOffset = positionOffset
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageSelected(position: Int) {}
    override fun transformPage(page: View, position: Float) {

    }
}
