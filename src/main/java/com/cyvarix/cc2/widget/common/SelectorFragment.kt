/*
 * A no-title dialog that lists the given items and reports the one that is tapped. The items and
 * the listener come in through the constructor, the layout is inflated through its data binding,
 * and ModelAdapter fills the RecyclerView. A tap looks the item up by its position, passes it to
 * the listener and dismisses the dialog.
 */
package com.cyvarix.cc2.widget.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarix.cc2.R
import com.cyvarix.cc2.databinding.SearchAddLayoutBinding
import com.cyvarix.cc2.utils.ConfigurationData
import com.cyvarix.cc2.widget.common.adapters.ModelAdapter
import dagger.android.support.AndroidSupportInjection

/**
 * Lists the projects or contexts to pick a widget's parent from; a tap hands that item to the
 * listener and closes the picker.
 */
class SelectorFragment(
    private val items: List<ConfigurationData>,
    private val listener: OnItemSelectedListener,
) : DialogFragment() {

    interface OnItemSelectedListener {
        /**
         * Receives the item at the tapped position. The parameter is nullable, so implementations
         * have to accept null.
         */
        fun onItemSelected(item: ConfigurationData?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before onCreate, so anything injected is in
        // place before the view is built.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why it is set in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Styled)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The parent is not attached here because the dialog adds the returned root itself.
        val binding = SearchAddLayoutBinding.inflate(inflater, container, false)
        binding.toolbar.setTitle(R.string.select)
        val adapter = ModelAdapter(requireContext(), object : ModelAdapter.ListItemClickListener {
            override fun onItemClicked(position: Int) {
                // The adapter is read back from the list because the local adapter variable cannot
                // be used inside its own initializer.
                listener.onItemSelected((binding.searchResultList.adapter as ModelAdapter).getItem(position))
                dismiss()
            }
        })
        adapter.setItems(items)
        binding.searchResultList.layoutManager = LinearLayoutManager(requireContext())
        binding.searchResultList.adapter = adapter
        return binding.root
    }
}
