package com.prilano.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prilano.services.model.Banner;

import java.util.ArrayList;

public class PagerBannerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Banner> list;

    public PagerBannerAdapter(FragmentManager fm, int behavior, ArrayList<Banner> list) {
        super(fm, behavior);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return BannerFragment.newInstance(list.get(position).getImage());
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
