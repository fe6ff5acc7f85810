/*
 * Feeds the banner ViewPager one fragment per banner, each showing that banner's image cropped to
 * fill the page. getItem passes only the image address, through the fragment's arguments. The page
 * can therefore be rebuilt from its arguments without the adapter.
 */
package com.prilano.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.ilovelibrary.v3.patch1.ntu.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

public class PagerBannerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Banner> list;

    /**
     * behavior is handed unchanged to FragmentPagerAdapter.
     */
    public PagerBannerAdapter(FragmentManager fm, int behavior, ArrayList<Banner> list) {
        super(fm, behavior);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // The key "image" must match the one BannerFragment reads.
        args.putString("image", list.get(position).getImage());
        BannerFragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /** One page of the pager: its banner's image. */
    public static class BannerFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The page's view is an ImageView built in code, not inflated from a layout.
            ImageView view = new ImageView(requireContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // requireArguments throws if the fragment was created without getItem's bundle.
            Glide.with(this).load(requireArguments().getString("image")).placeholder(R.drawable.placeholder).into(view);
            return view;
        }
    }
}
