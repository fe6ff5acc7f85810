package com.prilano.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ilovelibrary.v3.patch1.ntu.R;

/** One page of the banner pager: its banner's image. */
public class BannerFragment extends Fragment {
    static BannerFragment newInstance(String image) {
        Bundle args = new Bundle();
        args.putString("image", image);
        BannerFragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView view = new ImageView(requireContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(requireArguments().getString("image")).placeholder(R.drawable.placeholder).into(view);
        return view;
    }
}
