package com.pellavan.app.checkIn.presentation.boardingPass.adapter.boardingPass

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.boardingPass.domain.entity.BoardingPass
import com.pellavan.app.checkIn.R
import com.pellavan.app.checkIn.databinding.ItemBoardingPassBindingImpl
import com.pellavan.app.checkIn.presentation.boardingPass.adapter.model.BoardingPassAdapterParams

/**
 * One card per boarding pass. The card's binding is made from its Impl, as the check-in module's
 * binding mapper is not in the build (its travel-document layouts are not written yet).
 */
class BoardingPassAdapter(
    private val params: BoardingPassAdapterParams,
    private val restrictionOf: (BoardingPass) -> String?,
) : RecyclerView.Adapter<BoardingPassViewHolder>() {

    var passes: List<BoardingPass> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardingPassViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_boarding_pass, parent, false)
        return BoardingPassViewHolder(ItemBoardingPassBindingImpl(null, view))
    }

    override fun onBindViewHolder(holder: BoardingPassViewHolder, position: Int) {
        val pass = passes[position]
        holder.bind(params, pass, restrictionOf(pass))
    }

    override fun getItemCount() = passes.size
}
