package com.lc.zqinternational.fragment.home_single_clothing;

import com.lc.zqinternational.fragment.home_single_common.HomeFragmentSingleCommon;

/**
 * The single-store home page of a clothing shop: the same page as HomeFragmentSingleCommon, bound
 * by its own binding.
 */
public class HomeClothingFragment extends HomeFragmentSingleCommon {
}
