/*
 * Base screen that shows fragments in a ViewPager with a TabLayout, using ac_base_vp_list.
 * onCreate runs the two styling hooks, asks the subclass once for fragments and titles, and wraps
 * them in a pager adapter. It then links the tabs to the pager so each tab takes its page's title.
 */
package com.fenvobex.commonmodule.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.fenvobex.commonmodule.R;
import com.fenvobex.commonmodule.databinding.AcBaseVpListBinding;

import java.util.List;

public abstract class BaseVpListAc<F extends Fragment> extends BaseTransparentAc<AcBaseVpListBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.ac_base_vp_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRootViewParam((RelativeLayout) binding.getRoot());
        setTabLayoutParam(binding.includeTabViewpager.tabLayout);
        // Both lists are fetched once and captured by the adapter, so their sizes must match; a
        // title list shorter than the fragment list makes getPageTitle throw at the missing
        // positions.
        List<F> fragments = getFragments();
        List<String> titles = getTitles();
        // With this behaviour only the visible fragment reaches the resumed state, while the
        // others stop at started.
        binding.includeTabViewpager.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Called after setAdapter, so the tabs are built from the adapter's page titles.
        binding.includeTabViewpager.tabLayout.setupWithViewPager(binding.includeTabViewpager.viewPager);
    }

    protected abstract List<F> getFragments();

    protected abstract List<String> getTitles();

    protected void setRootViewParam(RelativeLayout rootView) {
    }

    protected void setTabLayoutParam(TabLayout tabLayout) {
    }

    protected int getCurrentPosition() {
        return binding.includeTabViewpager.viewPager.getCurrentItem();
    }
}
