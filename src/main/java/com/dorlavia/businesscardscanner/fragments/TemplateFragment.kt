/*
 * Shows a single-column list of six template previews. onCreateView inflates the layout and builds
 * the indices 0 to 5, then gives them, along with the host activity, to TemplatePreviewAdapter on
 * the homRec RecyclerView. onAttach runs before onCreateView, so mContext is already set when the
 * grid layout manager is created.
 */
package com.dorlavia.businesscardscanner.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.dorlavia.businesscardscanner.adapters.TemplatePreviewAdapter
import com.dorlavia.businesscardscanner.databinding.FragmentTemplateBinding

class TemplateFragment : Fragment() {

    lateinit var binding: FragmentTemplateBinding

    var list: ArrayList<Int>? = null
    lateinit var adapter: TemplatePreviewAdapter
    var mActivity: Activity? = null
    lateinit var mContext: Context

    /**
     * The attaching context is cast to Activity, so hosting this fragment in a context that is not
     * an Activity throws ClassCastException here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as Activity
    }

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentTemplateBinding.inflate(layoutInflater)
        val view = binding.root
        val lin = LinearLayout(context)
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // A new list is built on each onCreateView, so recreating the view does not duplicate
        // entries; the values 0 to 5 go to the adapter unchanged.
        list = arrayListOf()
        list!!.add(0)
        list!!.add(1)
        list!!.add(2)
        list!!.add(3)
        list!!.add(4)
        list!!.add(5)


        adapter = TemplatePreviewAdapter(list!!, requireActivity())
        // A span count of 1 makes the grid place exactly one item on each row.
        val mLayoutManager = GridLayoutManager(mContext, 1)
        binding.homRec.layoutManager = (mLayoutManager)
        binding.homRec.adapter = (adapter)
        lin.orientation = LinearLayout.VERTICAL


        return view
    }

}
