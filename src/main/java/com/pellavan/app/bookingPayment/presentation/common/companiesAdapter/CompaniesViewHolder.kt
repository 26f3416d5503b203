/*
 * Holds one logo item view and sets a drawable resource id on its image view; the private
 * constructor means instances come only from from.
 */
package com.pellavan.app.bookingPayment.presentation.common.companiesAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.bookingPayment.databinding.ItemCompanyLogoBinding

class CompaniesViewHolder private constructor(private val binding: ItemCompanyLogoBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(icon: Int) {
        binding.itemCompanyLogoIv.setImageResource(icon)
    }


    companion object {
        fun from(parent: ViewGroup): CompaniesViewHolder {
            // Passing false lets RecyclerView attach the view itself, while parent still supplies
            // the layout params.
            val binding = ItemCompanyLogoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CompaniesViewHolder(binding)
        }
    }
}
