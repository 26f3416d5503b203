/*
 * Shows a bottom sheet whose header is the selected companion's name and whose rows are the items
 * of the companions_quick_menu resource. The menu resource is inflated into a throwaway PopupMenu
 * only to get a Menu to read items from, and the private OptionsAdapter turns those items into
 * text rows. A tapped row closes the sheet and hands the choice to the ProfileFragment found in
 * the same fragment manager, which runs the edit or delete helper.
 */
package com.pellavan.app.profile.presentation.companions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellavan.app.profile.R
import com.pellavan.app.profile.presentation.ProfileSharedViewModel
import com.pellavan.app.profile.presentation.profile.ProfileFragment
import com.pellavan.app.profile.presentation.profile.utils.deleteCompanion
import com.pellavan.app.profile.presentation.profile.utils.navigateToCompanionFragment

/**
 * The companion row's menu on the profile home (companions_quick_menu): edit opens the companion,
 * remove deletes it; both act on the companion the home chose (the shared view model's).
 */
class CompanionsQuickMenuFragment : BottomSheetDialogFragment() {

    /**
     * Activity-scoped, so it is the same instance the profile home and other screens of this
     * activity use.
     */
    private val sharedViewModel: ProfileSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_companions_quick_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no selected companion the header is empty; otherwise it shows the first and last
        // name joined by one space.
        view.requireViewById<TextView>(R.id.fragment_companions_quick_menu_i_header).text =
            sharedViewModel.companionSelected?.let { "${it.firstName} ${it.lastName}" }.orEmpty()
        val menu = PopupMenu(requireContext(), view).menu
        requireActivity().menuInflater.inflate(R.menu.companions_quick_menu, menu)
        // Items keep the order of the menu resource, and that order becomes the row order.
        val items = (0 until menu.size()).map { menu.getItem(it) }
        view.requireViewById<RecyclerView>(R.id.fragment_companions_quick_menu_rv_options).adapter = OptionsAdapter(items, ::onOption)
    }

    private fun onOption(item: MenuItem) {
        // The home stays under this sheet: it runs the chosen action once the sheet is closed.
        val home = parentFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()
        // The home is looked up before the pop, while this sheet is still attached. If no
        // ProfileFragment is found, the sheet still closes and neither action runs.
        findNavController().popBackStack()
        // Any item id other than edit or remove only closes the sheet.
        when (item.itemId) {
            R.id.companions_quick_menu_edit -> home?.navigateToCompanionFragment()
            R.id.companions_quick_menu_remove -> home?.deleteCompanion()
        }
    }

    private class OptionsAdapter(
        private val items: List<MenuItem>,
        private val onClick: (MenuItem) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The root of simple_list_item_1 is a TextView, which is what onBindViewHolder casts
         * itemView to.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = item.title
            // Each row's view takes its menu item's id, so the row can be found by that id.
            holder.itemView.id = item.itemId
            holder.itemView.setOnClickListener { onClick(item) }
        }

        override fun getItemCount() = items.size
    }
}
