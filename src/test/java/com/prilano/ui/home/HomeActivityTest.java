/*
 * Drives HomeActivity under Robolectric after LibraryServer.start, with user 7 signed in through
 * the preferences Utils reads. Helpers open the activities HomeActivity starts and bind list items
 * by hand to read or tap them. They also pump the main looper until network callbacks land. The
 * tests cover the hand-off to MainhomeActivity, the drawer, refreshes that fill or hide every
 * section, and taps from home rows and full lists through to detail screens.
 */
package com.prilano.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.ntu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import library.LibraryServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The home rows in the same order as ORDERS; row(i) and the link test index this array.
     */
    private static final int[] ROWS = {R.id.recycler_view_news, R.id.recycler_view_popular_ebook, R.id.recycler_view_new_ebook,
            R.id.recycler_view_rec_ebook, R.id.recycler_view_popular_video, R.id.recycler_view_new_video};
    /** The stand-in's news; popular, new and recommended ebooks; popular and new videos. */
    private static final String[] ORDERS = {"New reading room|Open on Sunday", "River Stories|Thai Cooking",
            "Thai Cooking|River Stories", "River Stories", "Library Tour|How to Borrow", "How to Borrow|Library Tour"};
    /**
     * Set by launch; view and row read from it.
     */
    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        LibraryServer.start();
        // Utils reads the preferences on each call, so writing them before any activity is built
        // is enough.
        signIn("7");
    }

    /**
     * commit writes synchronously, so a refresh that follows already sends the new uid.
     */
    private static void signIn(String uid) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
                .putString("uid", uid).putString("username", "Somchai").putString("email", "somchai@example.com").commit();
    }

    /** Runs the main looper, where Retrofit's callbacks arrive. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Tries at most 400 rounds of 25 ms, about ten seconds, then fails if the condition is
        // still false.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // idle runs the main-thread tasks queued so far, which is where enqueued calls deliver
            // their responses.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Intent nextStarted() {
        // Takes the oldest recorded start off the queue, so each call consumes one intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Activity open(Intent intent) throws Exception {
        // Builds the target activity with this same intent, so its extras reach onCreate. setup
        // takes the activity through resume.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static String screen(Intent intent) {
        // Keeps the simple class name; for example,
        // com.prilano.ui.reuse.activity.BookDetailActivity becomes BookDetailActivity.
        return intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    private static View content(Activity activity) {
        // The first child of the content frame is the view given to setContentView, such as the
        // WebView or the list's RecyclerView.
        return activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View item(RecyclerView list, int i) {
        // Creates and binds a fresh holder outside the layout, so any item can be read or clicked
        // whatever the list has laid out. Both adapters ignore the view type.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static String titles(RecyclerView list) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Joins titles with "|"; for example, the two news items give "New reading room|Open
            // on Sunday".
            titles.append(i > 0 ? "|" : "").append(((TextView) item(list, i).findViewById(R.id.txt_item_title)).getText());
        }
        return titles.toString();
    }

    /** opens: a detail screen and its nid, or a page. */
    private static Intent tap(RecyclerView list, int i, String opens) {
        item(list, i).performClick();
        Intent intent = nextStarted();
        // A Custom Tab intent has no component, so its page address is compared. An activity
        // intent is compared as screen name, a space and the nid.
        assertEquals(opens, intent.getComponent() == null ? intent.getDataString() : screen(intent) + " " + intent.getStringExtra("KEY_BUNDLE_NID"));
        return intent;
    }

    private <T extends View> T view(int id) {
        return home.findViewById(id);
    }

    private RecyclerView row(int i) {
        return view(ROWS[i]);
    }

    private Intent launch() {
        // Returns the first intent HomeActivity starts. Taking it off the queue lets later
        // nextStarted calls see only later starts.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return nextStarted();
    }

    private void refresh(boolean filled) throws Exception {
        launch();
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(view(R.id.swipe_refresh_layout), "mListener")).onRefresh();
        ViewPager pager = view(R.id.view_pager_banner);
        // When filled, waits until the pager and all six rows have adapters. Otherwise waits until
        // the pager's parent and each row's parent are GONE.
        await(() -> filled ? pager.getAdapter() != null && IntStream.range(0, 6).allMatch(i -> row(i).getAdapter() != null)
                : ((View) pager.getParent()).getVisibility() == View.GONE
                && IntStream.range(0, 6).allMatch(i -> ((View) row(i).getParent()).getVisibility() == View.GONE));
    }

    /** Runs the drawer's slide to its end. */
    private static void settle(DrawerLayout drawer) {
        // Lets the drawer animation's time pass; computeScroll then finishes the slide, and the
        // last idle runs what the finished slide posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startHandsOverToMainhomeOnTheSitePage() throws Exception {
        Intent intent = launch();
        // HomeActivity finishes itself as soon as it starts MainhomeActivity.
        assertTrue(home.isFinishing());
        assertEquals("mobile/", intent.getStringExtra("KEY_BUNDLE_URL"));
        assertTrue(intent.getBooleanExtra("KEY_BUNDLE_LOGIN", false));
        WebView page = (WebView) content(open(intent));
        // Opening the handed-over intent checks that MainhomeActivity joins BASE_URL, the path and
        // uid 7.
        assertEquals("http://library.example/silovelibrarydotnet/mobile/?uid=7", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void drawerShowsUserAndOpensDisplaySetting() throws Exception {
        launch();
        DrawerLayout drawer = view(R.id.drawer_layout);
        // isDrawerOpen only reports true once settle has run the slide to its end.
        view(R.id.layout_hamburger_menu).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The drawer header shows the name and email written by signIn.
        assertEquals("Somchai", text(home, R.id.txt_username_from_side_nav));
        assertEquals("somchai@example.com", text(home, R.id.txt_email_from_side_nav));

        ((NavigationView) view(R.id.side_nav_view)).getMenu().performIdentifierAction(R.id.menu_setting_display, 0);
        settle(drawer);
        // Choosing the menu entry both closes the drawer and starts SettingActivity.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        Intent setting = nextStarted();
        assertEquals("SettingActivity", screen(setting));
        // The title comes from the setting_display string.
        assertEquals("Display setting", open(setting).getTitle());
    }

    @Test
    public void refreshFillsEverySectionAndTheIndicatorFollowsTheBanner() throws Exception {
        refresh(true);
        for (int i = 0; i < 6; i++) {
            assertEquals(ORDERS[i], titles(row(i)));
        }
        RecyclerView dots = view(R.id.recycler_view_indicator_banner);
        // After the refresh the first dot is the selected one.
        assertTrue(item(dots, 0).isSelected());
        ((ViewPager) view(R.id.view_pager_banner)).setCurrentItem(1);
        // Two banners give two dots. After moving to page 1 only the second dot is selected, so
        // the indicator follows the pager.
        assertEquals(2, dots.getAdapter().getItemCount());
        assertFalse(item(dots, 0).isSelected());
        assertTrue(item(dots, 1).isSelected());
    }

    @Test
    public void sectionsHideWithoutUserOrServer() throws Exception {
        // With the uid cleared, the refresh must hide the banner and every row.
        signIn("");
        refresh(false);
        signIn("7");
        // Binding port 0 picks a free port, which closes again when the try block ends. Using that
        // port as the HTTP proxy port makes the second refresh expect every section hidden.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        refresh(false);
    }

    @Test
    public void tapsOpenTheNewsPageAndTheDetailScreens() throws Exception {
        refresh(true);
        // The first news item opens its site page with nid 12. The second popular ebook, Thai
        // Cooking, opens BookDetailActivity with nid 21.
        tap(row(0), 0, "http://library.example/tm/news/12");
        Activity book = open(tap(row(1), 1, "BookDetailActivity 21"));
        // The first new video, How to Borrow, opens VideoDetailActivity with nid 32.
        Intent video = tap(row(5), 0, "VideoDetailActivity 32");
        // The same video intent given the ebook nid 21 must end with its content hidden.
        Activity shown = open(video), missing = open(video.putExtra("KEY_BUNDLE_NID", "21"));
        await(() -> text(book, R.id.txt_title).equals("Thai Cooking") && text(shown, R.id.txt_title).equals("How to Borrow")
                && content(missing).getVisibility() == View.GONE);
        // Checked after the await, once the book's title shows its response has arrived.
        assertEquals("Recipes.", text(book, R.id.txt_body));
    }

    @Test
    public void viewMoreOpensListsWhoseTapsOpenTheirItems() throws Exception {
        launch();
        // The news link sends no type action, so its entry reads null.
        String[] lists = {"ListNewsActivity null", "ListEbookActivity popularEbook", "ListEbookActivity newEbook",
                "ListEbookActivity recEbook", "ListVideoActivity popularVideo", "ListVideoActivity newVideo"};
        // Each list's first item. For example, recommended ebooks start with River Stories, nid
        // 22, the same book that heads the popular list.
        String[] opens = {"http://library.example/tm/news/12", "BookDetailActivity 22", "BookDetailActivity 21",
                "BookDetailActivity 22", "VideoDetailActivity 31", "VideoDetailActivity 32"};
        for (int i = 0; i < 6; i++) {
            // The section's link is taken as the first child of the row's parent.
            TextView link = (TextView) ((ViewGroup) row(i).getParent()).getChildAt(0);
            link.performClick();
            Intent intent = nextStarted();
            assertEquals(lists[i], screen(intent) + " " + intent.getStringExtra("KEY_BUNDLE_TYPE_ACTION"));
            Activity screen = open(intent);
            // The list screen's title equals the link's text, which reaches it through
            // KEY_BUNDLE_TITLE.
            assertEquals(link.getText(), screen.getTitle());
            RecyclerView list = (RecyclerView) content(screen);
            await(() -> list.getAdapter() != null);
            // Each full list must show the same titles, in the same order, as its home row.
            assertEquals(ORDERS[i], titles(list));
            tap(list, 0, opens[i]);
        }
    }
}
