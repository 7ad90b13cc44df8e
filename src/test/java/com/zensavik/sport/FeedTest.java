/*
 * Drives the feed screens through AppDriver and then checks what the backend kept by reading its
 * feeds, comments, follows and reports collections through AppDriver.data. Each test logs in with
 * a seeded phone number, taps views by id name or shown text, and asserts both the server record
 * and the screen. The seeded phone 1380000000N maps to user id N: reports and follows from
 * 13800000002 carry user id 2. The private helpers at the end find list rows by forcing a
 * RecyclerView layout and matching text, collect the texts of the open popup, and read the likes
 * arrays that server records hold as strings.
 */
package com.zensavik.sport;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import static com.zensavik.sport.AppDriver.toast;
import static com.zensavik.sport.AppDriver.loggedIn;
import static com.zensavik.sport.AppDriver.id;
import static com.zensavik.sport.AppDriver.popupWindow;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Posts, detail, comments, likes, edit, delete and report, against the backend stand-in. */
@RunWith(AppRunner.class)
public class FeedTest {

    /** Main's publish dialog → 发动态 → text, two photos (uploaded), sport and venue → the server keeps the post; it shows on the profile and in the venue's feed. */
    @Test
    public void postTextWithTwoPhotosFromMain() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("imgAdd");
        app.tap("发动态");
        app.type("editTitle", "双打练习");
        app.type("editContent", "今天练了两小时");
        // Position 0 of rvPhoto is tapped while no photo has been picked yet, which opens the
        // 图片/视频 choice tapped two lines down.
        tapRow(app, "rvPhoto", 0);
        // The read permission is granted on the Robolectric shadow application before 图片 is
        // chosen, so the picker opens without a permission request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        app.tap("图片");
        app.pickFiles("a.png", "b.png");
        app.tap("tvSport");
        app.tap("羽毛球");
        app.tap("tvPlace");
        // The venue row is found by its shown name, and its own tvAdd button is clicked, because a
        // tap on the text alone would not select the venue.
        row(app, "wry", "星光羽毛球馆").findViewById(id("tvAdd")).performClick();
        // The pause lets the venue choice reach the form before tvSend reads it.
        app.settle(500);
        app.tap("tvSend");

        JsonObject post = feedTitled("双打练习");
        assertNotNull("the server keeps the post", post);
        assertEquals("今天练了两小时", post.get("content").getAsString());
        assertEquals("羽毛球", post.get("itemName").getAsString());
        assertEquals("星光羽毛球馆", post.get("address").getAsString());
        // The images field is a JSON string that holds an array, so it is parsed a second time
        // before counting; picking a.png and b.png gives 2.
        assertEquals("two uploaded photos", 2, com.google.gson.JsonParser.parseString(post.get("images").getAsString()).getAsJsonArray().size());
        // After sending, the form has closed and main is on top again.
        assertEquals("com.zensavik.sport.main.MainActivity", app.current().getClass().getName());

        // clickHead then tvFour opens the logged-in user's own profile post list; the other tests
        // reach the profile the same way.
        app.tap("clickHead");
        app.tap("tvFour");
        assertTrue(app.texts().contains("双打练习"));
        // Two backs leave the profile and return to main, where the map entry lives.
        app.back();
        app.back();
        // The map's rbFriend tab, then imgAction, then the venue name lead to
        // PlaceDetailNewActivity, whose feed is expected to show the post just sent.
        app.tap("imgShowMap");
        app.tap("rbFriend");
        app.tap("imgAction");
        app.tap("星光羽毛球馆");
        assertEquals("com.zensavik.sport.main.home.PlaceDetailNewActivity", app.current().getClass().getName());
        assertTrue("in the venue's feed", app.texts().contains("双打练习"));
    }

    /** Own profile lists own posts; liking from the list counts on the server; 赞过 lists the posts I liked. */
    @Test
    public void profileListsOwnPostsLikesAndLikedPosts() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("clickHead");
        app.tap("tvFour");
        assertEquals("com.zensavik.sport.main.person.PersonDetailActivity", app.current().getClass().getName());
        assertTrue(app.texts().contains("周末约球"));
        // 今天的训练 is a seeded post of another user, so its absence shows that the list is filtered
        // to the viewer.
        assertFalse("only my posts", app.texts().contains("今天的训练"));

        // User 3 likes seeded feed 3; the server stores "3" in that feed's likes, and the screen
        // shows the count the server returned.
        app.tap("tvLike");
        assertTrue(likes(feed(3)).contains("3"));
        assertTrue("count shown from the server's answer", app.texts().contains("3"));

        app.tap("赞过");
        // The pause lets the liked-posts tab load before its texts are read.
        app.settle(300);
        assertTrue("liked posts tab", app.texts().contains("今天的训练"));
    }

    /** Another user's post opened from their profile shows its text; like toggles on and off; following the author is kept. */
    @Test
    public void detailOfAnotherUsersPostLikesAndFollows() throws Exception {
        AppDriver app = loggedIn("13800000002");
        openCoachPost(app);
        assertEquals("com.zensavik.sport.main.person.DynamicDetailActivity", app.current().getClass().getName());
        assertTrue(app.texts().contains("步伐训练是羽毛球的基础，坚持才有进步！"));
        // While the post is not liked the like label reads 赞; after a like it reads the count
        // instead.
        assertTrue("not liked yet", app.texts().contains("赞"));

        app.tap("tvLike");
        // The first tap adds user id "2" to feed 1's likes, and the second tap removes it again,
        // putting the 赞 label back.
        assertTrue(likes(feed(1)).contains("2"));
        assertTrue("liked: count shown", app.texts().contains("2"));
        app.tap("tvLike");
        assertFalse(likes(feed(1)).contains("2"));
        assertTrue(app.texts().contains("赞"));

        assertTrue("王助教 follows 李教练 in the seed data", app.texts().contains("已关注"));
        // Each tap on tv_follow toggles the follows record from user 2 to user 1: the first tap
        // removes the seeded record, the second adds it back.
        app.tap("tv_follow");
        assertFalse(AppDriver.data("follows").stream().anyMatch(f -> f.get("from").getAsInt() == 2 && f.get("to").getAsInt() == 1));
        assertTrue(app.texts().contains("关注"));
        app.tap("tv_follow");
        assertTrue(AppDriver.data("follows").stream().anyMatch(f -> f.get("from").getAsInt() == 2 && f.get("to").getAsInt() == 1));
        assertTrue(app.texts().contains("已关注"));
        app.back();
        // The profile reloads when the detail closes; the tab count guards against that reload
        // adding a second tab strip.
        assertEquals("the reloaded profile keeps one 动态笔记 strip", 1, ((com.google.android.material.tabs.TabLayout) app.current().findViewById(id("mTabView"))).getTabCount());
    }

    /** Comment, reply to a comment (nested under it), like and unlike a comment; an empty comment is refused. */
    @Test
    public void commentReplyAndLikeComments() throws Exception {
        AppDriver app = loggedIn("13800000002");
        openCoachPost(app);
        // Feed 1 is seeded with two comments, one of them 教练讲得太好了; row throws if it is not laid
        // out.
        assertNotNull(row(app, "rv_comment", "教练讲得太好了"));

        // tv_send is tapped with et_send still empty, so the comment count must stay at the seeded
        // 2.
        app.tap("tv_send");
        assertEquals("empty comment is not kept", 2, commentsOf(1).size());

        app.type("et_send", "学到了");
        app.tap("tv_send");
        // rootId 0 marks a top-level comment, as opposed to a reply.
        assertTrue(commentsOf(1).stream().anyMatch(c -> c.get("content").getAsString().equals("学到了") && c.get("rootId").getAsInt() == 0));
        assertNotNull(row(app, "rv_comment", "学到了"));
        // The avatar is clicked on the row of the comment just sent, so the profile that opens
        // must be the sender's own.
        row(app, "rv_comment", "学到了").findViewById(id("iv_avatar")).performClick();
        app.settle(500);
        assertTrue("a sent comment's avatar opens its author", app.texts().stream().anyMatch(t -> t.startsWith("王助教")));
        app.back();

        // tv_reply on the seeded comment, id 1, makes the next send a reply: both rootId and
        // parentId become 1.
        row(app, "rv_comment", "教练讲得太好了").findViewById(id("tv_reply")).performClick();
        app.settle(500);
        app.type("et_send", "同感");
        app.tap("tv_send");
        JsonObject reply = commentsOf(1).stream().filter(c -> c.get("content").getAsString().equals("同感")).findFirst().orElse(null);
        assertNotNull(reply);
        assertEquals("reply nests under the comment", 1, reply.get("rootId").getAsInt());
        assertEquals(1, reply.get("parentId").getAsInt());
        // A reply row shows 回复, the replied-to author's name and the reply text as one string.
        assertNotNull("the reply shows under the comment", row(app, "rv_comment", "回复 张三 同感"));

        // The same row view is kept for both clicks, so its tv_like_count is read from the row
        // that was clicked.
        View firstRow = row(app, "rv_comment", "教练讲得太好了");
        firstRow.findViewById(id("ll_like")).performClick();
        app.settle(500);
        // The seeded comment starts with one like; user 2's like makes the count 2, and the second
        // click brings it back to 1.
        assertTrue(likes(commentsOf(1).get(0)).contains("2"));
        assertEquals("2", ((TextView) firstRow.findViewById(id("tv_like_count"))).getText().toString());
        firstRow.findViewById(id("ll_like")).performClick();
        app.settle(500);
        assertFalse(likes(commentsOf(1).get(0)).contains("2"));
        assertEquals("1", ((TextView) firstRow.findViewById(id("tv_like_count"))).getText().toString());
    }

    /** The own post's menu offers edit and delete; edit reloads the post and saves it; delete removes it. */
    @Test
    public void ownPostMenuEditsThenDeletes() throws Exception {
        // User 1 owns feed 1, 今天的训练, so this user's menu is the owner's menu.
        AppDriver app = loggedIn("13800000001");
        app.tap("clickHead");
        app.tap("tvFour");
        app.tap("今天的训练");
        app.tap("imgMore");
        // popupTexts gathers every TextView text in the open popup, so the menu is checked by its
        // shown labels.
        List<String> menu = popupTexts(app);
        assertTrue(menu.contains("编辑") && menu.contains("删除"));
        assertFalse(menu.contains("举报"));

        app.tapInPopupWindow("编辑");
        assertEquals("com.zensavik.sport.main.home.ReleaseContentActivity", app.current().getClass().getName());
        assertTrue("the post is loaded", app.texts().contains("今天的训练"));
        // Row 0 now holds the post's existing photo, so a tap opens the image editor instead of
        // the picker.
        tapRow(app, "rvPhoto", 0);
        assertEquals("a photo opens the image editor", "com.zensavik.sport.main.person.photoediting.EditImageActivity", app.current().getClass().getName());
        app.tap("画笔");
        app.tap("imgSave");
        // The longer pause gives the editor time to save the image and return to the form.
        app.settle(1500);
        assertEquals("saved: back on the form", "com.zensavik.sport.main.home.ReleaseContentActivity", app.current().getClass().getName());
        app.type("editContent", "步伐训练要坚持");
        app.tap("tvSend");
        assertEquals("步伐训练要坚持", feed(1).get("content").getAsString());
        // The stored images are searched for the app's cache directory path, so keeping a local
        // file path in place of an upload fails this check.
        assertFalse("the edited photo is uploaded, not a path on the phone", feed(1).get("images").getAsString().contains(RuntimeEnvironment.getApplication().getCacheDir().getPath()));
        // The first image's url must end in .jpg, the format the edited file is kept in, which
        // shows it replaced the original photo.
        assertTrue("the edited photo replaces the old one", com.google.gson.JsonParser.parseString(feed(1).get("images").getAsString())
                .getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString().endsWith(".jpg"));

        app.tap("imgMore");
        app.tapInPopupWindow("删除");
        // Delete removes feed 1 from the server data, so feed returns null, and the app returns to
        // the refreshed profile without the post.
        assertNull("deleted on the server", feed(1));
        assertEquals("com.zensavik.sport.main.person.PersonDetailActivity", app.current().getClass().getName());
        assertFalse(app.texts().contains("今天的训练"));
    }

    /** Another user's post offers 不感兴趣/举报 and no edit; reporting keeps a report of that post and hides it from the reporter. */
    @Test
    public void othersPostMenuReports() throws Exception {
        AppDriver app = loggedIn("13800000002");
        openCoachPost(app);
        app.tap("imgMore");
        List<String> menu = popupTexts(app);
        assertTrue(menu.contains("不感兴趣") && menu.contains("举报"));
        assertFalse(menu.contains("编辑") || menu.contains("删除"));

        app.tapInPopupWindow("举报");
        // toast() reads the latest toast shown by the app.
        assertEquals("举报成功", toast());
        // targetFeedId is stored as a string, so it is compared with "1"; userId 2 is the
        // reporter.
        assertTrue(AppDriver.data("reports").stream().anyMatch(r -> r.get("userId").getAsInt() == 2 && r.get("targetFeedId").getAsString().equals("1")));
    }

    /** A video post is kept with its uploaded video; the detail plays it in VideoFragment, and DynamicVideoActivity plays it, likes it and deletes it. */
    @Test
    public void postVideoThenPlayItInDetailAndVideoPage() throws Exception {
        AppDriver app = loggedIn("13800000003");
        app.tap("imgAdd");
        app.tap("发动态");
        app.type("editTitle", "挥拍慢动作");
        app.type("editContent", "正手高远球");
        tapRow(app, "rvPhoto", 0);
        // The video read permission is granted before 视频 is chosen, as the image permission was
        // for photos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO");
        app.tap("视频");
        app.pickFiles("clip.mp4");
        app.tap("tvSport");
        app.tap("羽毛球");
        app.tap("tvPlace");
        row(app, "wry", "星光羽毛球馆").findViewById(id("tvAdd")).performClick();
        app.settle(500);
        app.tap("tvSend");
        JsonObject post = feedTitled("挥拍慢动作");
        assertNotNull("the server keeps the video post", post);
        // The server keeps this video post with type 1, and its videoUrl must be non-empty once
        // the upload has finished.
        assertEquals(1, post.get("type").getAsInt());
        String video = post.get("videoUrl").getAsString();
        assertTrue("the uploaded video", video.length() > 0);

        app.tap("clickHead");
        app.tap("tvFour");
        app.tap("挥拍慢动作");
        assertEquals("com.zensavik.sport.main.person.DynamicDetailActivity", app.current().getClass().getName());
        // The detail page hosts VideoFragment for a video post; it is found among the activity's
        // attached fragments.
        androidx.fragment.app.Fragment shown = ((androidx.fragment.app.FragmentActivity) app.current()).getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof com.zensavik.sport.main.person.VideoFragment).findFirst().orElse(null);
        assertNotNull("a video post shows VideoFragment", shown);
        // playing walks the fragment's view tree to the player and reads the address it was given,
        // which must end with the server's videoUrl.
        assertTrue("it plays the server's video", playing(shown.getView()).endsWith(video));

        // getViewModel is reached by reflection to take the DynamicData the detail page has
        // already loaded.
        java.lang.reflect.Method vm = app.current().getClass().getDeclaredMethod("getViewModel");
        vm.setAccessible(true);
        com.sellario.library.model.DynamicData data = ((com.zensavik.sport.main.viewmodel.person.FeedDetailViewModel) vm.invoke(app.current())).getFeedDetail().getValue();
        // DynamicVideoActivity is opened directly through PageNavigator with that loaded data, and
        // the pause lets it start.
        com.zensavik.sport.main.utils.PageNavigator.INSTANCE.skipToDynamicVideo(app.current(), data, "", 0, "张三", data.getUserId(), true);
        app.settle(800);
        assertEquals("com.zensavik.sport.main.person.DynamicVideoActivity", app.current().getClass().getName());
        assertTrue(app.texts().contains("正手高远球"));
        assertTrue(playing(app.current().getWindow().getDecorView()).endsWith(video));
        app.tap("tvLike");
        // User 3's like is found on the post by title, since its id was assigned by the server.
        assertTrue("the like counts on this post", likes(feedTitled("挥拍慢动作")).contains("3"));
        app.tap("imgMore");
        app.tapInPopupWindow("删除");
        // Deleting from the video page removes the post from the server data too.
        assertNull("deleted on the server", feedTitled("挥拍慢动作"));
    }

    // ---- helpers ----

    /** From main: the home list's card of 李教练 → profile → the post 今天的训练. */
    private static void openCoachPost(AppDriver app) throws Exception {
        // The coach's card is tapped by its shown text on the home list, and the post by its title
        // on the profile.
        app.tap("李教练01");
        app.tap("今天的训练");
        app.settle(500);
    }

    /** The address the DKPlayer VideoView under v was given. */
    private static String playing(View v) throws Exception {
        // The search is depth-first and returns the first player found; a player with no address
        // gives the string "null", because String.valueOf turns null into that text.
        if (v instanceof xyz.doikki.videoplayer.player.BaseVideoView) {
            java.lang.reflect.Field f = xyz.doikki.videoplayer.player.BaseVideoView.class.getDeclaredField("mUrl");
            f.setAccessible(true);
            return String.valueOf(f.get(v));
        }
        // Non-player groups are searched child by child; null means no player exists under v.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = playing(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        return null;
    }

    /**
     * The RecyclerView is measured at exactly 1080 wide and at most 4000 tall and then laid out,
     * so it creates views for the rows that fit; rows further down get no views.
     */
    private static RecyclerView laidOut(View v) {
        RecyclerView rv = (RecyclerView) v;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    private static void tapRow(AppDriver app, String list, int position) throws Exception {
        // findViewHolderForAdapterPosition returns null for a position with no laid-out view, so
        // the click needs that row to fit in the forced layout.
        laidOut(app.find(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        app.settle(500);
    }

    /**
     * Only the laid-out children are searched, and the first row holding a TextView with exactly
     * that text is returned; no match fails the test.
     */
    private static View row(AppDriver app, String list, String text) {
        RecyclerView rv = laidOut(app.find(list));
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (hasText(rv.getChildAt(i), text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean hasText(View v, String text) {
        // The match is on the whole text, so a row whose text only contains the string does not
        // match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static List<String> popupTexts(AppDriver app) {
        List<String> out = new ArrayList<>();
        // popupWindow() gives the popup currently shown by the app; its views are walked
        // depth-first.
        collect(popupWindow(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Buttons are TextViews too, so menu buttons' labels are collected along with plain texts,
        // in tree order.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }


    // ---- the server's data ----

    private static JsonObject feed(int id) throws Exception {
        // null means no feed has that id; the delete checks rely on this.
        return AppDriver.data("feeds").stream().filter(f -> f.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private static JsonObject feedTitled(String title) throws Exception {
        // Titles are not unique by rule, so the first feed with that title is returned, or null.
        return AppDriver.data("feeds").stream().filter(f -> f.get("title").getAsString().equals(title)).findFirst().orElse(null);
    }

    private static List<JsonObject> commentsOf(int feedId) throws Exception {
        List<JsonObject> out = new ArrayList<>();
        // Comments keep the server's order, so get(0) in the tests is the first seeded comment.
        for (JsonObject c : AppDriver.data("comments")) if (c.get("articleId").getAsInt() == feedId) out.add(c);
        return out;
    }

    private static List<String> likes(JsonObject o) {
        List<String> out = new ArrayList<>();
        // Like entries are read as strings, so user ids compare as "2" or "3".
        o.getAsJsonArray("likes").forEach(e -> out.add(e.getAsString()));
        return out;
    }
}
