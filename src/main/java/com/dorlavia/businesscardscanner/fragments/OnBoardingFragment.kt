/*
 * Shows one onboarding page, chosen by an integer position stored in its arguments. getInstance
 * puts the position in a bundle. onViewCreated reads it back to index the onboarding title and
 * text string arrays and to pick an illustration. The view binding is held only between
 * onCreateView and onDestroyView.
 */
package com.dorlavia.businesscardscanner.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.dorlavia.businesscardscanner.R
import com.dorlavia.businesscardscanner.databinding.FragmentOnBoardingBinding

class OnBoardingFragment : Fragment() {
    private var _binding: FragmentOnBoardingBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was not created with arguments. The position
        // indexes both arrays, so it must be below their lengths.
        val position = requireArguments().getInt(ARG_POSITION)

        val titles = requireContext().resources.getStringArray(R.array.onboarding_titles)
        val texts = requireContext().resources.getStringArray(R.array.onboarding_texts)
        binding.tvTitle.text = titles[position]
        binding.tvContent.text = texts[position]
         // Position 0 gets the first illustration and 1 the second; any other value, such as 2,
         // gets the third.
         if (position==0){
             binding.Illustration.setImageResource(R.drawable.first_illustration)
         }else if(position==1){
             binding.Illustration.setImageResource(R.drawable.second_illustration)
         }else{
             binding.Illustration.setImageResource(R.drawable.third_illustration)
         }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no views after its view is destroyed.
        _binding = null
    }
    companion object {

        private const val ARG_POSITION = "ARG_POSITION"

        /**
         * Returns a new instance of [OnBoardingFragment] for the [position].
         */
        fun getInstance(position: Int): OnBoardingFragment {
            // The position goes into arguments so that it survives when the system re-creates the
            // fragment.
            return OnBoardingFragment().apply {
                arguments = bundleOf(
                    ARG_POSITION to position
                )
            }
        }
    }
}
