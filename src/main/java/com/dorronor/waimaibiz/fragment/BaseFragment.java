/*
 * Empty Fragment subclass that ShopManagerFragment and WaiMaiOrderListFragment extend.
 */
package com.dorronor.waimaibiz.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
