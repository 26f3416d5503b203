/*
 * Binds a seats segment holder inside a bare Robolectric activity and checks what its passenger
 * list shows and how its header and change link respond. The holder is inflated against a
 * FrameLayout parent and bound with a segment of two passengers and one CMS copy. It is then
 * measured, laid out and the main looper idled, so the inner RecyclerView has created its rows
 * before any row is read or clicked.
 */
package com.pellavan.app.featurePool

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.featurePool.components.seats_segment.R
import com.pellavan.app.featurePool.components.seats_segment.SeatsSegmentViewHolder
import com.pellavan.app.featurePool.components.seats_segment.model.PassengerSeatData
import com.pellavan.app.featurePool.components.seats_segment.model.SeatSegmentData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The seats-per-segment row of the payment summary: a passenger's seat, the no-seat label, the change link, the fold. */
@RunWith(RobolectricTestRunner::class)
class SeatsSegmentTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `the row lists each passenger's seat, folds, and asks for a seat change`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val holder = SeatsSegmentViewHolder.from(parent)
        parent.addView(holder.itemView)
        // Counts the calls of the changeSeats callback; the click on the change link at the end
        // must bring it to exactly 1.
        var changes = 0
        holder.bind(
            SeatSegmentData(
                originCode = "MTY", destinationCode = "CUN", changeLabel = "Change seats",
                passengersSeats = listOf(
                    PassengerSeatData("Ana Garza", "4A", "Economy", BrandType.ECONOMY),
                    PassengerSeatData("Luis Garza", "", "", null)
                ),
                changeSeats = { changes++ }
            ),
            listOf(Copy("1", "BOOKER_LABEL_NO-SEAT-ASSIGNED", "No seat assigned"))
        )
        // The width is exactly 1000 px, the height is unspecified, and the layout is 2000 px tall.
        // Without the measure, the layout and the idle below, the RecyclerView has no child views
        // and childCount would be 0.
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        holder.itemView.layout(0, 0, 1000, 2000)
        ShadowLooper.idleMainLooper()

        // The !! turns a missing id into a NullPointerException, so the test fails at that lookup.
        fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()
        assertEquals("MTY", text(holder.itemView, R.id.item_flight_seats_tv_origin))
        val rows = holder.itemView.findViewById<RecyclerView>(R.id.item_flight_seats_rv)!!
        assertEquals(2, rows.childCount)
        assertEquals("4A", text(rows.getChildAt(0), R.id.item_passenger_seat_tv_number))
        // The second passenger has an empty seat and a null brand, so its type line is expected to
        // show the value of the copy passed to bind, and its seat number view is expected to be
        // hidden.
        assertEquals("No seat assigned", text(rows.getChildAt(1), R.id.item_passenger_seat_tv_type))
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<View>(R.id.item_passenger_seat_tv_number)!!.visibility)

        // Clicking the header folds the segment, which hides the whole passenger list.
        holder.itemView.findViewById<View>(R.id.item_flight_seats_cl_header)!!.performClick()
        assertEquals(View.GONE, rows.visibility)
        holder.itemView.findViewById<View>(R.id.item_flight_seats_tv_change_seats)!!.performClick()
        assertEquals(1, changes)
    }
}
