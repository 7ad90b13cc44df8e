/*
 * Robolectric tests that start each case from a logged-in main screen and walk through venue
 * lists, favourites, the venue map, coach lists, search, city choosing and map navigation. Each
 * test acts on an AppDriver by view id or visible text, then checks the current activity's class
 * name and the texts on screen. The private helpers find the XPopup popup on top of the current
 * window and tap or read inside it. Tests that need a position set amap system properties before
 * logging in and clear them in finally, so later tests start without that position.
 */
package com.zensavik.sport;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.zensavik.sport.AppDriver.toast;
import static com.zensavik.sport.AppDriver.loggedIn;
import static com.zensavik.sport.AppDriver.findText;
import static com.zensavik.sport.AppDriver.textsIn;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Venues and coaches, from main against the backend stand-in. */
@RunWith(AppRunner.class)
public class VenueTest {
    /**
     * Fully qualified activity class names, compared with name(app), which returns the class name
     * of the current activity.
     */
    private static final String MAIN = "com.zensavik.sport.main.MainActivity";
    private static final String ORDER_CENTER = "com.zensavik.sport.main.order.OrderCenterNewActivity";
    private static final String PLACE_DETAIL = "com.zensavik.sport.main.home.PlaceDetailNewActivity";
    private static final String PERSON_DETAIL = "com.zensavik.sport.main.person.PersonDetailActivity";

    @Test
    public void venueListFromMainPicksAVenueAndBookOpensTheCheckout() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("clickPlace");
        // popupTexts gathers every text under the popup, so the last assertion shows the venue
        // list holds only the chosen sport's venues.
        List<String> texts = popupTexts(app);
        assertTrue(texts.contains("星光羽毛球馆"));
        assertTrue(texts.contains("江湾羽毛球中心"));
        assertFalse("only the chosen sport's venues", texts.contains("森林网球俱乐部"));

        tapInPopup(app, "江湾羽毛球中心");
        // popup returns null once no BasePopupView is left on the decor view, which proves the
        // list closed before tvPlace is read.
        assertNull("the list closes", popup(app));
        assertEquals("江湾羽毛球中心", text(app, "tvPlace"));

        app.tap("clickPlace");
        // The first tvName found in the popup is read before booking so the checkout can be
        // checked for the same venue.
        String first = ((TextView) inPopup(app, "tvName")).getText().toString();
        tapInPopup(app, "tvAdd");
        assertEquals(ORDER_CENTER, name(app));
        assertTrue(app.texts().contains(first));
    }

    // favourites tab and favourite button
    @Test
    public void favouritesTabIsEmptyUntilTheDetailsHeartAddsTheVenue() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("clickPlace");
        tapInPopup(app, "收藏");
        // The favourites tab shows its empty view while nothing has been added yet.
        assertEquals(View.VISIBLE, inPopup(app, "emptyView").getVisibility());
        assertFalse(popupTexts(app).contains("星光羽毛球馆"));
        app.back();

        // openDetail starts the venue detail directly with an id extra instead of tapping a row,
        // and tvCollect there adds the favourite.
        openDetail(app, "11");
        app.tap("tvCollect");
        app.back();
        assertEquals(MAIN, name(app));
        app.tap("clickPlace");
        // Tapping 全部 before 收藏 switches tabs away and back, so the favourites tab is shown again
        // after the venue was added on the detail screen.
        tapInPopup(app, "全部");
        tapInPopup(app, "收藏");
        assertTrue(popupTexts(app).contains("星光羽毛球馆"));
        assertFalse(popupTexts(app).contains("江湾羽毛球中心"));
    }

    @Test
    public void mapScreenMarksTheVenuesAndItsInfoWindowOpensTheDetail() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("imgShowMap");
        assertEquals("com.zensavik.sport.main.home.MapPlacerActivity", name(app));
        // The info window for 江湾羽毛球中心 is expected only after rbFriend has been tapped on the map
        // screen.
        app.tap("rbFriend");
        assertNotNull("a marker's info window", app.find("江湾羽毛球中心"));
        app.tap("江湾羽毛球中心");
        assertEquals(PLACE_DETAIL, name(app));
        assertTrue(app.texts().contains("江湾羽毛球中心"));
    }

    // list: empty type, sort rows, row opens the detail
    @Test
    public void mapListShowsEmptyForATypeWithoutVenuesAndSortsByPriceOrDistance() throws Exception {
        // The phone's position is set before login; with it, the price sort and the distance sort
        // put different venues first, so each assertion shows that its sort took effect.
        System.setProperty("amap.latitude", "31.2354");
        System.setProperty("amap.longitude", "121.4800");
        try {
            AppDriver app = loggedIn("13800000003");
            app.tap("imgShowMap");
            app.tap("imgAction");
            // imgAction opens the list for a type with no venues, where the empty view is visible
            // and no venue row is present.
            assertEquals(View.VISIBLE, app.find("emptyView").getVisibility());
            assertFalse(app.texts().contains("星光羽毛球馆"));

            app.tap("rbFriend");
            app.tap("tvSort");
            app.tap("tvCount");
            // text(app, "tvName") reads the first tvName found, which is the top row of the sorted
            // list.
            assertEquals("cheapest first", "江湾羽毛球中心", text(app, "tvName"));
            app.tap("tvSort");
            app.tap("tvJl");
            assertEquals("nearest first", "星光羽毛球馆", text(app, "tvName"));

            app.tap("星光羽毛球馆");
            assertEquals(PLACE_DETAIL, name(app));
        } finally {
            System.clearProperty("amap.latitude");
            System.clearProperty("amap.longitude");
        }
    }

    /** Home's city picker: after another city, 当前位置城市 brings back the phone's own city and place. */
    @Test
    public void currentLocationCityBringsBackThePhonesPlace() throws Exception {
        System.setProperty("amap.latitude", "31.2354");
        System.setProperty("amap.longitude", "121.4800");
        System.setProperty("amap.city", "上海市");
        try {
            AppDriver app = loggedIn("13800000003");
            app.tap("tvLocation");
            app.tap("上海市");
            assertEquals("上海市", text(app, "tvLocation"));
            app.tap("tvLocation");
            app.tap("当前位置城市");
            // Choosing 上海市 shows that name, and the current-location option then shows 上海 and
            // restores MapUtils' coordinates, which must equal the properties within 1e-9.
            assertEquals("上海", text(app, "tvLocation"));
            assertEquals(31.2354, com.sellario.library.utils.MapUtils.INSTANCE.getLatitude(), 1e-9);
            assertEquals(121.48, com.sellario.library.utils.MapUtils.INSTANCE.getLongitude(), 1e-9);
        } finally {
            System.clearProperty("amap.latitude");
            System.clearProperty("amap.longitude");
            System.clearProperty("amap.city");
        }
    }

    @Test
    public void venueDetailShowsTheVenueItsFacilitiesAndItsFeed() throws Exception {
        AppDriver app = loggedIn("13800000003");
        openDetail(app, "11");
        List<String> texts = app.texts();
        assertTrue(texts.contains("星光羽毛球馆"));
        assertTrue(texts.contains("营业时间：09:00-21:00"));
        // Passing the whole text list as the message shows every text on screen if the facility is
        // missing.
        assertTrue(texts.toString(), texts.contains("停车"));
        assertTrue(texts.contains("洗浴"));
        assertTrue("the venue's feed", texts.contains("今天的训练"));
        assertFalse("another venue's feed", texts.contains("周末约球"));
    }

    @Test
    public void coachListFromMainOpensACoachAndItsCourseBooks() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("clickTeacher");
        assertTrue(popupTexts(app).contains("李教练"));
        // The first tab lists coaches only; the assistant appears after switching tabs with
        // rbFriend further down.
        assertFalse("assistants are on the other tab", popupTexts(app).contains("王助教"));
        tapInPopup(app, "李教练");
        assertEquals(PERSON_DETAIL, name(app));
        app.back();

        app.tap("clickTeacher");
        tapInPopup(app, "tvAdd");
        assertEquals(ORDER_CENTER, name(app));
        // Booking from the coach list stores the chosen coach in CommonData, which is read here to
        // confirm which coach was booked.
        assertEquals("李教练", com.sellario.library.utils.CommonData.INSTANCE.getTeacherInfo().getNickname());
    }

    // filters
    @Test
    public void coachListFiltersByRoleAndGenderAndShowsEmpty() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("clickTeacher");
        // tvSort opens the filter; tvGirl leaves the first tab empty, the assistant shows on the
        // rbFriend tab, and tvBoy then hides the assistant.
        tapInPopup(app, "tvSort");
        tapInPopup(app, "tvGirl");
        assertFalse(popupTexts(app).contains("李教练"));
        assertEquals(View.VISIBLE, inPopup(app, "emptyView").getVisibility());
        tapInPopup(app, "rbFriend");
        assertTrue(popupTexts(app).contains("王助教"));
        tapInPopup(app, "tvSort");
        tapInPopup(app, "tvBoy");
        assertFalse(popupTexts(app).contains("王助教"));
    }

    @Test
    public void searchFromMainFindsVenuesAndCoachesAndOpensThem() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("clTitle");
        assertEquals("com.zensavik.sport.main.home.SearchActivity", name(app));
        app.type("eContent", "羽毛球");
        app.tap("tvSearch");
        assertTrue(app.texts().contains("星光羽毛球馆"));
        assertTrue(app.texts().contains("江湾羽毛球中心"));
        app.tap("江湾羽毛球中心");
        assertEquals(PLACE_DETAIL, name(app));
        assertTrue(app.texts().contains("江湾羽毛球中心"));
        // back returns to the search screen, so the same eContent field takes the next keyword.
        app.back();

        app.type("eContent", "李");
        app.tap("tvSearch");
        app.tap("李教练");
        assertEquals(PERSON_DETAIL, name(app));
    }

    // branches
    @Test
    public void searchRefusesAnEmptyKeywordAndShowsEmptyForNoMatch() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("clTitle");
        // Searching with an empty keyword gives only a toast; toast() returns the latest toast's
        // text.
        app.tap("tvSearch");
        assertEquals("请输入搜索的内容!", toast());
        app.type("eContent", "保龄球");
        app.tap("tvSearch");
        assertEquals(View.VISIBLE, app.find("emptyView").getVisibility());
        assertFalse(app.texts().contains("星光羽毛球馆"));
    }

    @Test
    public void cityChosenFromTheProfileReachesIt() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("clickHead");
        app.tap("imgCover");
        assertEquals("com.zensavik.sport.main.person.PersonInfoNewActivity", name(app));
        app.tap("tvCity");
        assertEquals("com.zensavik.sport.main.home.CityChooseActivity", name(app));
        app.tap("杭州");
        assertEquals("com.zensavik.sport.main.person.PersonInfoNewActivity", name(app));
        assertTrue(app.texts().contains("杭州"));
    }

    // local list: letters, title rows, search
    @Test
    public void cityListIgnoresLetterRowsAndSearchFiltersCities() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("clickHead");
        app.tap("imgCover");
        app.tap("tvCity");
        ListView list = (ListView) app.find("mRecyclerView");
        // Row 0 is a letter title row whose getSchoolName holds "A", and clicking it must keep the
        // chooser open; row 2 is a city and closes it.
        assertEquals("A", ((com.sellario.library.model.CityData) list.getItemAtPosition(0)).getSchoolName());
        // performItemClick with a null view still calls the list's item click listener for that
        // position, and settle lets the result finish.
        list.performItemClick(null, 0, 0);
        app.settle(300);
        assertEquals("a letter row picks nothing", "com.zensavik.sport.main.home.CityChooseActivity", name(app));

        list.performItemClick(null, 2, 2);
        app.settle(300);
        assertEquals("com.zensavik.sport.main.person.PersonInfoNewActivity", name(app));
        assertTrue(app.texts().contains("安阳"));

        app.tap("tvCity");
        app.type("eContent", "州");
        app.tap("tvSearch");
        RecyclerView found = (RecyclerView) app.find("wry");
        // The search list's adapter count is checked, not the texts on screen, since the list can
        // hold more rows than are laid out.
        assertEquals("cities whose name holds 州", 22, found.getAdapter().getItemCount());
        assertTrue(app.texts().contains("常州"));
        app.tap("福州");
        assertEquals("com.zensavik.sport.main.person.PersonInfoNewActivity", name(app));
        assertTrue(app.texts().contains("福州"));
    }

    @Test
    public void navigationOpensTheMapAppOrSaysNoneIsInstalled() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("clickMenu");
        app.tap("clOrder");
        // The longer settle gives the order list time to load before its first imgDh is looked up.
        app.settle(1000);
        View dh = app.find("imgDh");
        assertNotNull("an order row", dh);

        // Idling before each click runs posted work first, so the started-activity queue and the
        // latest toast reflect only this click.
        idle();
        dh.performClick();
        // With no map app installed, no activity is started and the toast names both map apps.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("未安装高德地图或百度地图", ShadowToast.getTextOfLatestToast());

        // Once the package is installed, the same button starts an amapuri route intent whose data
        // holds the destination coordinates and the venue name.
        app.install("com.autonavi.minimap");
        idle();
        dh.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(started), started.getDataString().startsWith("amapuri://route/plan/?dlat=31.2354&dlon=121.48&dname=星光羽毛球馆"));
    }

    // ---- helpers ----

    private static void idle() {
        // idleFor advances the paused main looper by 600 ms and runs every task due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Children are scanned from the last added, so the topmost popup is found when several are
     * stacked; null when there is none.
     */
    private static View popup(AppDriver app) {
        ViewGroup decor = (ViewGroup) app.current().getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) return decor.getChildAt(i);
        }
        return null;
    }

    /**
     * The string is tried first as an id in the app package and then as text; an id that exists
     * but is not inside the popup also falls back to the text search. A popup must be open, since
     * root is dereferenced without a check.
     */
    private static View inPopup(AppDriver app, String idOrText) {
        View root = popup(app);
        int id = app.current().getResources().getIdentifier(idOrText, "id", "com.zensavik.sport");
        View v = id != 0 ? root.findViewById(id) : null;
        return v != null ? v : findText(root, idOrText, true);
    }

    private static void tapInPopup(AppDriver app, String idOrText) throws Exception {
        idle();
        View v = inPopup(app, idOrText);
        assertNotNull("no view shown in the popup: " + idOrText, v);
        // Walks up from the matched view to the nearest ancestor with a click listener or to a tab
        // view; if neither is found before the root, the matched view itself is clicked. The 500
        // ms settle afterwards lets the tap's effects finish.
        View t = v;
        // a tab takes its tap in performClick, not through a listener
        while (!t.hasOnClickListeners() && !t.getClass().getName().endsWith("TabLayout$TabView") && t.getParent() instanceof View) t = (View) t.getParent();
        (t.hasOnClickListeners() || t.getClass().getName().endsWith("TabLayout$TabView") ? t : v).performClick();
        app.settle(500);
    }

    private static List<String> popupTexts(AppDriver app) {
        return textsIn(popup(app));
    }


    /**
     * An explicit intent by class name with the id as a string extra opens the venue detail
     * without passing through the main screen.
     */
    private static void openDetail(AppDriver app, String id) throws Exception {
        Intent intent = new Intent().setClassName("com.zensavik.sport", PLACE_DETAIL).putExtra("id", id);
        app.start(intent);
        app.settle(500);
    }

    private static String name(AppDriver app) {
        Activity a = app.current();
        return a.getClass().getName();
    }

    /**
     * Reads the first view found for the id as a TextView, so the id must name a text view on the
     * current screen.
     */
    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }
}
