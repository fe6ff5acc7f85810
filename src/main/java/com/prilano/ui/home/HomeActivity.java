/*
 * Sets up a home screen whose sections are each filled from their own JSON endpoint: a banner
 * pager, news, three ebook rows and two video rows. onCreate wires the app bar and drawer,
 * pull-to-refresh and the "view more" links. It then launches MainhomeActivity and finishes
 * itself. Only a swipe refresh calls requestDataFromApi, which starts seven independent
 * asynchronous requests. Each callback shows or hides its own section layout and, on success,
 * passes the parsed list to the matching setup method, which binds a horizontal RecyclerView or
 * the banner ViewPager. Taps open detail, list or settings screens, passing ids and titles as
 * Intent extras.
 */
package com.prilano.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.ntu.R;
import com.ilovelibrary.v3.patch1.ntu.databinding.ActivityHomeBinding;
import com.prilano.adapter.BannerIndicatorAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banner;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Both navigation listener interfaces declare the same onNavigationItemSelected(MenuItem)
 * signature, so the single method below serves either one. Implementing Constant brings BASE_URL
 * and the KEY_BUNDLE_* names into scope unqualified.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener, Constant{
    /**
     * getName gives the fully qualified class name, used as the tag for every Log.d call here.
     */
    private final String TAG = HomeActivity.class.getName();
    private Menu menu;
    /**
     * Assigned in onCreate. Every other method reaches views only through it, so none of them may
     * run before onCreate assigns it.
     */
    private ActivityHomeBinding binding;
    private View rootView;

    /**
     * Appended verbatim as the orderby query value for both popular ebooks and popular videos.
     */
    private String orderbyPopular = "ib.field_bestsellers_value"; // ยอดนิยม
    /**
     * Appended as the orderby value only by requestRecEbook.
     */
    private String orderbyRecomment = "recommend"; // แนะนำ

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView so that its root becomes the content view.
        // The setup calls follow so that their binding fields are non-null.
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        // setupHome runs last. It starts the next screen and finishes this one, so the wiring
        // above is done on an activity that is already closing.
        setupAppbar();
        setupOnRefresh();
        setupViewMore();
        setupHome();
    }

    /**
     * Forwards to MainhomeActivity with KEY_BUNDLE_URL set to "mobile/" and KEY_BUNDLE_LOGIN set
     * to true. It then finishes this activity, so Back from the next screen does not come back
     * here.
     */
    public void setupHome(){
        startActivity(new Intent(getApplicationContext(), MainhomeActivity.class)
                .putExtra(KEY_BUNDLE_URL, "mobile/")
                .putExtra(KEY_BUNDLE_LOGIN, true));
            finish();
        // Called right after startActivity and finish, zero animations make the hand-off appear
        // instant instead of playing the default transition.
        overridePendingTransition(0,0);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_setting_display:
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }

        // Runs for every item, matched or not, so any tap in the side menu closes the drawer.
        binding.drawerLayout.closeDrawer(binding.sideNavView);
        return true;
    }

    private void setupOnRefresh(){
        // Pull-to-refresh is the only path in this class that calls requestDataFromApi.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            requestDataFromApi();
            // requestDataFromApi only enqueues calls and returns at once. The spinner is therefore
            // cleared immediately, not when the data arrives; the sections change later as each
            // callback runs.
            if(binding.swipeRefreshLayout.isRefreshing()){
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The seven calls are independent and may complete in any order. Each one shows or hides only
     * its own layout, so one failed feed hides just that section.
     */
    private void requestDataFromApi(){
        requestBanner();
        requestNews();
        requestPopularEbook();
        requestNewEbook();
        requestRecEbook();
        requestPopularVideo();
        requestNewVideo();
    }

    private void requestBanner(){
        // A new Retrofit instance and service proxy are built for this single request; the same
        // pattern repeats in every request method below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices services = retrofit.create(MyServices.class);
        // The full URL is passed per call, e.g. uid 42 gives BASE_URL +
        // "/get_banners.json?uid=42".
        Call<Banners> obj = services.getBanners(BASE_URL + "/get_banners.json?uid=" + Utils.getUid());
        // enqueue performs the call off the main thread. On Android, Retrofit delivers these
        // callbacks on the main thread by default, which is why they can touch views directly.
        obj.enqueue(new Callback<Banners>() {
            @Override
            public void onResponse(Call<Banners> call, Response<Banners> response) {
                // A non-2xx HTTP status hides the whole banner block.
                if(!response.isSuccessful()){
                    binding.layoutBanner.setVisibility(View.GONE);
                    return;
                }

                // A successful HTTP reply whose payload reports isResult() false is also treated
                // as "no banners" and hidden.
                if(!response.body().isResult()){
                    binding.layoutBanner.setVisibility(View.GONE);
                    return;
                }

                // The block is made visible before setupBanner binds the list and resizes the
                // layout.
                binding.layoutBanner.setVisibility(View.VISIBLE);
                setupBanner(response.body().getOutput());
            }

            @Override
            public void onFailure(Call<Banners> call, Throwable t) {
                // Covers network errors and conversion failures. The log is written first, then
                // any exception raised while hiding the layout is swallowed.
                Log.d(TAG, "Request banner data fail : " + t);
                try {
                    binding.layoutBanner.setVisibility(View.GONE);
                }catch (Exception e){}
            }
        });
    }

    /**
     * Same request pattern as requestBanner, against get_news.json, feeding setupNews.
     */
    private void requestNews(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices services = retrofit.create(MyServices.class);
        Call<ArrayNews> obj = services.getArrayNews(BASE_URL + "/get_news.json?uid=" + Utils.getUid());
        obj.enqueue(new Callback<ArrayNews>() {
            @Override
            public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                if(!response.isSuccessful()){
                    binding.layoutNews.setVisibility(View.GONE);
                    return;
                }

                if(!response.body().isResult()){
                    binding.layoutNews.setVisibility(View.GONE);
                    return;
                }

                binding.layoutNews.setVisibility(View.VISIBLE);
                setupNews(response.body().getOutput());
            }

            @Override
            public void onFailure(Call<ArrayNews> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNews.setVisibility(View.GONE);
                }catch (Exception e){}
            }
        });
    }

    /**
     * Popular ebooks, e.g. uid 42 gives BASE_URL +
     * "/get_ebooks.json?uid=42&orderby=ib.field_bestsellers_value".
     */
    private void requestPopularEbook(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices services = retrofit.create(MyServices.class);
        Call<Contents> obj = services.getContents(BASE_URL + "/get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular);
        obj.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if(!response.isSuccessful()){
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                    return;
                }

                // Uses if/else instead of an early return. The outcome matches the banner and news
                // callbacks: hidden on false, shown and bound on true.
                if(!response.body().isResult()){
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                }else{
                    binding.layoutPopularEbook.setVisibility(View.VISIBLE);
                    setupPopularEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                }catch (Exception e){}
            }
        });
    }

    /**
     * Same ebook endpoint with no orderby parameter, so the rows come in the server's default
     * order.
     */
    private void requestNewEbook(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices services = retrofit.create(MyServices.class);
        // e.g. uid 42 gives BASE_URL + "/get_ebooks.json?uid=42".
        Call<Contents> obj = services.getContents(BASE_URL + "/get_ebooks.json?uid=" + Utils.getUid());
        obj.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if(!response.isSuccessful()){
                    binding.layoutNewEbook.setVisibility(View.GONE);
                    return;
                }

                if(!response.body().isResult()){
                    binding.layoutNewEbook.setVisibility(View.GONE);
                }else{
                    binding.layoutNewEbook.setVisibility(View.VISIBLE);
                    setupNewEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                }catch (Exception e){}
            }
        });
    }

    /**
     * Recommended ebooks: the same ebook endpoint with orderby=recommend.
     */
    private void requestRecEbook(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices services = retrofit.create(MyServices.class);
        Call<Contents> obj = services.getContents(BASE_URL + "/get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyRecomment);
        obj.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if(!response.isSuccessful()){
                    binding.layoutRecEbook.setVisibility(View.GONE);
                    return;
                }

                if(!response.body().isResult()){
                    binding.layoutRecEbook.setVisibility(View.GONE);
                }else{
                    binding.layoutRecEbook.setVisibility(View.VISIBLE);
                    setupRecEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                }catch (Exception e){}
            }
        });
    }

    /**
     * Popular videos reuse the bestseller orderby value against get_videos.json.
     */
    private void requestPopularVideo(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices services = retrofit.create(MyServices.class);
        Call<Contents> obj = services.getContents(BASE_URL + "/get_videos.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular);
        obj.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if(!response.isSuccessful()){
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                    return;
                }

                if(!response.body().isResult()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                }else{
                    binding.layoutPopularVideo.setVisibility(View.VISIBLE);
                    setupPopularVideo(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                }catch (Exception e){}
            }
        });
    }

    /**
     * New videos: get_videos.json with no orderby parameter.
     */
    private void requestNewVideo(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices services = retrofit.create(MyServices.class);
        Call<Contents> obj = services.getContents(BASE_URL + "/get_videos.json?uid=" + Utils.getUid());
        obj.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if(!response.isSuccessful()){
                    binding.layoutNewVideo.setVisibility(View.GONE);
                    return;
                }

                if(!response.body().isResult()){
                    binding.layoutNewVideo.setVisibility(View.GONE);
                }else{
                    binding.layoutNewVideo.setVisibility(View.VISIBLE);
                    setupNewVideo(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                }catch (Exception e){}
            }
        });
    }

    private void setupAppbar(){
        // The side drawer is wired before the app bar's notification button.
        setupSideNav();

        binding.appbar.layoutNotificationMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void setupSideNav(){
        binding.appbar.layoutHamburgerMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // START means the left edge in left-to-right layouts and the right edge in
                // right-to-left layouts.
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        // Routes side-menu taps to onNavigationItemSelected above.
        binding.sideNavView.setNavigationItemSelectedListener(HomeActivity.this);
        // Raises the navigation view in the drawer's child order so it draws above the content and
        // receives touches.
        binding.sideNavView.bringToFront();

        // Requires the navigation view to have at least one header containing both text ids. It is
        // filled with the stored user name and email from Utils.
        View view = binding.sideNavView.getHeaderView(0);
        TextView txtUsername = view.findViewById(R.id.txt_username_from_side_nav);
        TextView txtEmail = view.findViewById(R.id.txt_email_from_side_nav);
        txtUsername.setText(Utils.getUserName());
        txtEmail.setText(Utils.getUserEmail());
    }

    private void setupBanner(ArrayList<Banner> list){
        // Fragments for each banner come from PagerBannerAdapter. BEHAVIOR_SET_USER_VISIBLE_HINT
        // keeps the legacy mode, where the pager flags the current page's fragment through
        // setUserVisibleHint.
        PagerBannerAdapter adapter = new PagerBannerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, list);
        binding.viewPagerBanner.setAdapter(adapter);
        binding.viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Logs only.
                Log.d(TAG, "onPageScrolled position : " + position);
            }

            @Override
            public void onPageSelected(int position) {
                // On each page change, the indicator row gets a fresh layout manager and a fresh
                // adapter built with the selected position. The adapter receives the selected
                // index instead of being notified of a change.
                Log.d(TAG, "onPageSelected position : " + position);
                LinearLayoutManager layoutManager = new LinearLayoutManager(HomeActivity.this, RecyclerView.HORIZONTAL, false);
                binding.recyclerViewIndicatorBanner.setLayoutManager(layoutManager);
                BannerIndicatorAdapter indicatorAdapter = new BannerIndicatorAdapter(HomeActivity.this, list, position);
                binding.recyclerViewIndicatorBanner.setAdapter(indicatorAdapter);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Logs only.
                Log.d(TAG, "onPageScrollStateChanged state : " + state);
            }
        });

        //initial recyclerview indicator
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // onPageSelected does not fire for the first page shown, so the indicator is built here
        // with position 0.
        binding.recyclerViewIndicatorBanner.setLayoutManager(layoutManager);
        BannerIndicatorAdapter indicatorAdapter = new BannerIndicatorAdapter(this, list, 0);
        binding.recyclerViewIndicatorBanner.setAdapter(indicatorAdapter);

        //setup height and width layoutbanner
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the full display width in pixels to size the banner.
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        ViewGroup.LayoutParams params = binding.layoutBanner.getLayoutParams();
        // Height is 30% of the screen width, truncated by the int cast, e.g. 1080 px gives
        // 1080*1.5/5 = 324 and 720 px gives 216.
        params.height = (int)(width*1.5/5);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Changing the LayoutParams fields alone does not trigger a re-measure; requestLayout
        // makes the new height take effect.
        binding.layoutBanner.requestLayout();
    }

    private void setupNews(ArrayList<News> list){
        // Horizontal, not reversed; the same layout manager setup is used by every row below.
        binding.recyclerViewNews.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        NewsAdapter adapter = new NewsAdapter(this, list, 0);
        binding.recyclerViewNews.setAdapter(adapter);
        adapter.setItemClickListener(new NewsAdapter.ItemClickListener() {
            @Override
            public void onClick(int position, News news) {
                // The page is opened by news id, e.g. nid 15 gives ".../tm/news/15".
                String URL = "http://library.example/tm/news/" + news.getNid();
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // Tints the Custom Tab toolbar with the app's main color before build, because the
                // builder's settings are fixed once built.
                builder.setToolbarColor(getColor(R.color.colorMain));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(HomeActivity.this, Uri.parse(URL));
            }
        });
    }

    /**
     * Each of the three ebook rows binds the same way: a tap opens BookDetailActivity with the
     * item's nid under KEY_BUNDLE_NID.
     */
    private void setupPopularEbook(ArrayList<Content> list){
        binding.recyclerViewPopularEbook.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        EbookAdapter adapter = new EbookAdapter(this, list, 0);
        binding.recyclerViewPopularEbook.setAdapter(adapter);
        adapter.setItemClickListener(new EbookAdapter.ItemClickListener() {
            @Override
            public void onClick(int position, Content content) {
                startActivity(new Intent(HomeActivity.this, BookDetailActivity.class)
                        .putExtra(KEY_BUNDLE_NID, content.getNid()));
            }
        });
    }

    /**
     * Same binding as the popular row, for the new-ebook RecyclerView.
     */
    private void setupNewEbook(ArrayList<Content> list){
        binding.recyclerViewNewEbook.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        EbookAdapter adapter = new EbookAdapter(this, list, 0);
        binding.recyclerViewNewEbook.setAdapter(adapter);
        adapter.setItemClickListener(new EbookAdapter.ItemClickListener() {
            @Override
            public void onClick(int position, Content content) {
                startActivity(new Intent(HomeActivity.this, BookDetailActivity.class)
                        .putExtra(KEY_BUNDLE_NID, content.getNid()));
            }
        });
    }

    /**
     * Same binding as the popular row, for the recommended-ebook RecyclerView.
     */
    private void setupRecEbook(ArrayList<Content> list){
        binding.recyclerViewRecEbook.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        EbookAdapter adapter = new EbookAdapter(this, list, 0);
        binding.recyclerViewRecEbook.setAdapter(adapter);
        adapter.setItemClickListener(new EbookAdapter.ItemClickListener() {
            @Override
            public void onClick(int position, Content content) {
                startActivity(new Intent(HomeActivity.this, BookDetailActivity.class)
                        .putExtra(KEY_BUNDLE_NID, content.getNid()));
            }
        });
    }

    /**
     * Video rows mirror the ebook rows but use VideoAdapter and open VideoDetailActivity with the
     * nid.
     */
    private void setupPopularVideo(ArrayList<Content> list){
        binding.recyclerViewPopularVideo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        VideoAdapter adapter = new VideoAdapter(this, list, 0);
        binding.recyclerViewPopularVideo.setAdapter(adapter);
        adapter.setItemClickListener(new VideoAdapter.ItemClickListener() {
            @Override
            public void onClick(int position, Content content) {
                startActivity(new Intent(HomeActivity.this, VideoDetailActivity.class)
                        .putExtra(KEY_BUNDLE_NID, content.getNid()));
            }
        });
    }

    /**
     * Same binding as the popular video row, for the new-video RecyclerView.
     */
    private void setupNewVideo(ArrayList<Content> list){
        binding.recyclerViewNewVideo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        VideoAdapter adapter = new VideoAdapter(this, list, 0);
        binding.recyclerViewNewVideo.setAdapter(adapter);
        adapter.setItemClickListener(new VideoAdapter.ItemClickListener() {
            @Override
            public void onClick(int position, Content content) {
                startActivity(new Intent(HomeActivity.this, VideoDetailActivity.class)
                        .putExtra(KEY_BUNDLE_NID, content.getNid()));
            }
        });
    }

    /**
     * Each "view more" link opens a list screen with a heading under KEY_BUNDLE_TITLE. The ebook
     * and video links also pass a key under KEY_BUNDLE_TYPE_ACTION naming which feed to load; the
     * news link passes only the title.
     */
    private void setupViewMore(){
        binding.layoutViewMoreNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, ListNewsActivity.class)
                        .putExtra(KEY_BUNDLE_TITLE, "ข่าวประชาสัมพันธ์"));
            }
        });

        // The "popularEbook" key matches the bestseller-ordered ebook row.
        binding.layoutViewMorePopularEbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, ListEbookActivity.class)
                        .putExtra(KEY_BUNDLE_TITLE, "หนังสือยอดนิยม")
                        .putExtra(KEY_BUNDLE_TYPE_ACTION, "popularEbook"));
            }
        });

        // The "newEbook" key matches the unordered ebook row.
        binding.layoutViewMoreNewEbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, ListEbookActivity.class)
                        .putExtra(KEY_BUNDLE_TITLE, "หนังสือมาใหม่")
                        .putExtra(KEY_BUNDLE_TYPE_ACTION, "newEbook"));
            }
        });

        // The "recEbook" key matches the recommend-ordered ebook row.
        binding.layoutViewMoreRecEbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, ListEbookActivity.class)
                        .putExtra(KEY_BUNDLE_TITLE, "หนังสือแนะนำ")
                        .putExtra(KEY_BUNDLE_TYPE_ACTION, "recEbook"));
            }
        });

        // Videos go to ListVideoActivity; "popularVideo" matches the bestseller-ordered video row.
        binding.layoutViewMorePopularVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, ListVideoActivity.class)
                        .putExtra(KEY_BUNDLE_TITLE, "วีดิโอยอดนิยม")
                        .putExtra(KEY_BUNDLE_TYPE_ACTION, "popularVideo"));
            }
        });

        // The "newVideo" key matches the unordered video row.
        binding.layoutViewMoreNewVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, ListVideoActivity.class)
                        .putExtra(KEY_BUNDLE_TITLE, "วีดิโอมาใหม่")
                        .putExtra(KEY_BUNDLE_TYPE_ACTION, "newVideo"));
            }
        });
    }

}
