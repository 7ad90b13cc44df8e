package com.zensavik.sport;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Coach and assistant work, from the app's start against the backend stand-in. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoachTest {
    private AppDriver app;

    /** A user applies as a coach in steps (ID photos, face verify, details, agreement) and sees the pending state. */
    @Test
    public void userAppliesAsCoachThroughAllSteps() throws Exception {
        start("13800000003");
        phoneHasPicture(qr("身份证"));
        app.tap("clickHead");
        app.tap("tvTeacher");
        app.tap("羽毛球");
        app.tap("img1");
        app.tap("tvPhoto");
        pickFirstPicture();
        app.tap("img2");
        app.tap("tvPhoto");
        pickFirstPicture();
        app.type("etName", "张三");
        app.type("etCode", "310101199501200012");
        com.alipay.mobile.android.verify.sdk.MPVerifyService.setNextResultForTest("9000");
        app.tap("tvFace");
        app.tap("tvLogin");
        app.tap("tvOk");
        tapItem("rvPhoto", 0);
        pickFirstPicture();
        app.tap("tvTeacherYear");
        app.tap("tvLogin");
        app.tap("tvYoungYear");
        app.tap("tvLogin");
        app.tap("tvBest");
        app.tap("进攻型");
        app.tap("确定");
        app.tap("tvCity");
        app.tap("上海");
        app.tap("tvPlace");
        app.tap("预约");
        app.tap("tvChoose");
        app.tap("耐心细致");
        app.tap("确定");
        app.tap("tvOk");
        app.tap("ll_agree_protocol");
        app.tap("提交");
        assertTrue(app.texts().contains("提交成功，请耐心等待审核"));
        app.tap("tvOk");
        app.tap("clickHead");
        app.tap("tvTeacher");
        assertTrue("pending state shown", app.texts().contains("审核中"));
        JsonObject kept = call("userSportInfo/applyInfo?sportType=" + java.net.URLEncoder.encode("羽毛球", "UTF-8")).getAsJsonObject("data");
        assertEquals(1, kept.get("auditStatus").getAsInt());
        assertEquals(1, kept.getAsJsonArray("certImages").size());
        assertEquals("进攻型", kept.getAsJsonArray("sportStyle").get(0).getAsString());
        assertEquals("1", call("idCardAuth/info").getAsJsonObject("data").get("faceAuth").getAsString());
    }

    /**
     * The old centre's single form (nothing opens that centre now: the person centre opens the steps). With nothing
     * applied it offers both forms; the coach form fills through its pickers but is held for real-name verification, which
     * this form never sets, so nothing is sent. With an application pending on the server, the centre marks it and its
     * entries do nothing.
     */
    @Test
    public void singleFormApplicationFromOldCentre() throws Exception {
        start("13800000003");
        com.zensavik.sport.main.utils.PageNavigator.INSTANCE.skipToPersonCenter(app.current());
        app.settle(500);
        assertNotNull(app.find("tvTeacher"));
        assertNotNull(app.find("tvZj"));
        app.tap("tvTeacher");
        assertEquals("com.zensavik.sport.main.person.ApplyTeacherActivity", app.current().getClass().getName());
        for (String field : new String[]{"tvBallYear", "tvTeacherYear", "tvYoungYear", "tvBest"}) {
            app.tap(field);
            app.tap("tvLogin");
        }
        app.tap("tvCity");
        app.tap("上海");
        app.tap("tvPlace");
        app.tap("预约");
        app.type("editS1", "300");
        app.tap("tvOk");
        assertEquals("未实名认证，不能提交", AppDriver.toast());
        assertEquals(0, call("userSportInfo/applyInfo?sportType=" + java.net.URLEncoder.encode("高尔夫", "UTF-8")).getAsJsonObject("data").get("auditStatus").getAsInt());

        call("userSportInfo/submitApply?applyType=1&sportType=" + java.net.URLEncoder.encode("羽毛球", "UTF-8"));
        app.back();
        app.settle(500);
        assertEquals("com.zensavik.sport.main.person.PersonCenterActivity", app.current().getClass().getName());
        assertTrue("the pending coach application", app.texts().contains("申请成为教练 (审核中)"));
        assertNull("the assistant entry is hidden", app.find("tvZj"));
        app.tap("tvTeacher");
        assertEquals("pending: the entry does nothing", "com.zensavik.sport.main.person.PersonCenterActivity", app.current().getClass().getName());
    }

    /** Audit states: the sport list opens each application by its state on the server: pending, passed, and rejected with the reviewer's reason, from which step two applies again. */
    @Test
    public void applicationAuditStatesOpenTheirScreens() throws Exception {
        start("13800000003");
        for (String sport : new String[]{"羽毛球", "网球", "高尔夫"}) call("userSportInfo/submitApply?applyType=1&sportType=" + java.net.URLEncoder.encode(sport, "UTF-8"));
        AppDriver.server().approveApply(3, "网球");
        AppDriver.server().rejectApply(3, "高尔夫", "证书照片不清晰");
        app.tap("clickHead");
        app.tap("tvTeacher");
        app.tap("羽毛球");
        assertEquals("com.zensavik.sport.main.person.apply.ApplyBeingActivity", app.current().getClass().getName());
        assertFalse(app.texts().contains("审核通过!"));
        app.back();
        app.tap("网球");
        assertTrue(app.texts().contains("审核通过!"));
        app.back();
        app.tap("高尔夫");
        assertEquals("com.zensavik.sport.main.person.apply.ApplyFailActivity", app.current().getClass().getName());
        assertTrue("the reviewer's reason", app.texts().contains("证书照片不清晰"));
        app.tap("imgCancel");
        app.tap("tvOk");
        assertEquals("com.zensavik.sport.main.person.apply.ApplyTwoActivity", app.current().getClass().getName());
    }

    /** A coach opens the hall from the menu's take-orders row, sees a published grab order and grabs it. */
    @Test
    public void coachGrabsPublishedOrderInHall() throws Exception {
        start("13800000001");
        app.tap("clickMenu");
        app.tap("clJd");
        assertEquals("com.zensavik.sport.main.order.TeacherHallActivity", app.current().getClass().getName());
        assertTrue(app.texts().contains("陈刚"));
        app.tap("立即抢单");
        assertTrue(app.texts().contains("抢单成功"));
        JsonObject o = order("SO202501060001");
        assertEquals(11, o.get("orderStatus").getAsInt());
        assertEquals(1, o.get("coachId").getAsInt());
    }

    /** Filters: the price range and sport narrow the hall's list; a low price above the high one is refused. */
    @Test
    public void hallFiltersByPriceAndSport() throws Exception {
        start("13800000001");
        app.tap("clickMenu");
        app.tap("clJd");
        app.tap("clChoose");
        app.type("et_low_price", "300");
        app.type("et_high_price", "100");
        app.tap("tvOk");
        assertTrue("refused, list unchanged", app.texts().contains("陈刚"));
        app.tap("clChoose");
        app.type("et_low_price", "100");
        app.type("et_high_price", "300");
        app.tap("tvOk");
        assertTrue("260 lies in 100-300", app.texts().contains("陈刚"));
        app.tap("clChoose");
        app.type("et_low_price", "0");
        app.type("et_high_price", "200");
        app.tap("tvOk");
        assertFalse("260 is above 200", app.texts().contains("陈刚"));
        app.tap("clSport");
        app.tap("网球");
        app.tap("clChoose");
        app.type("et_high_price", "");
        app.tap("tvOk");
        assertFalse("a 羽毛球 order is not a 网球 one", app.texts().contains("陈刚"));
        app.tap("clChoose");
        app.tap("tvReset");
        app.type("et_low_price", "259.5");
        app.type("et_high_price", "300");
        app.tap("tvOk");
        assertTrue("reset drops 网球, and 260 lies in 259.5-300", app.texts().contains("陈刚"));
    }

    /** The menu's centre row lists the orders the user published (抢单中心). */
    @Test
    public void grabOrderCentreListsMyPublishedOrders() throws Exception {
        start("13800000004");
        app.tap("clickMenu");
        app.tap("clCenter");
        assertTrue(app.texts().contains("抢单中心"));
        assertTrue(app.texts().contains("订单编号: SO202501060001"));
    }

    /** In 我的接单 the coach accepts a waiting booking; the server keeps it as taken. */
    @Test
    public void coachAcceptsBooking() throws Exception {
        start("13800000001");
        app.tap("clickMenu");
        app.tap("clOrder");
        app.tap("我的接单");
        assertTrue(app.texts().contains("等待教练接单"));
        app.tap("等待教练接单");
        String percent = text("tv_service_percent"), fee = text("tv_service_price");
        app.tap("ll_pay_money");
        app.tap("ll_pay_money");
        assertEquals("the opened income panel keeps the order's fee", percent + " " + fee, text("tv_service_percent") + " " + text("tv_service_price"));
        app.back();
        app.tap("tv_accept");
        assertFalse(app.texts().contains("等待教练接单"));
        assertEquals(11, order("SO202501060002").get("orderStatus").getAsInt());
    }

    /** The other answer: rejecting a waiting booking leaves it refused on the server. */
    @Test
    public void coachRejectsBooking() throws Exception {
        start("13800000001");
        app.tap("clickMenu");
        app.tap("clOrder");
        app.tap("我的接单");
        app.tap("tv_reject");
        assertEquals(72, order("SO202501060002").get("orderStatus").getAsInt());
    }

    /** The menu's switch turns accepting bookings off and on again on the server. */
    @Test
    public void menuSwitchTogglesAcceptingBookings() throws Exception {
        start("13800000001");
        app.tap("clickMenu");
        app.tap("clState");
        app.tap("clState");
        assertEquals(0, call("user/userCenter").getAsJsonObject("data").get("bookingEnabled").getAsInt());
        app.tap("clState");
        assertEquals(1, call("user/userCenter").getAsJsonObject("data").get("bookingEnabled").getAsInt());
    }

    /** A passed coach adds a price scheme with a certificate photo from the person centre; it waits in review on the server; a refused submit saves no row, and a row's 删除 takes it out of the form. */
    @Test
    public void coachAddsPriceScheme() throws Exception {
        start("13800000001");
        phoneHasPicture(qr("证书"));
        app.tap("clickHead");
        app.tap("tvCost");
        app.tap("网球");
        app.tap("clAdd");
        tapItem("rvPhoto", 0);
        pickFirstPicture();
        app.tap("clAdd");
        app.type("eExplain", "网球小班课");
        app.type("ePrice", "150");
        app.tap("rbYes");
        // a second row without a price: the server refuses the submit and keeps none of it
        app.tap("clAdd");
        app.tap("tvOk");
        assertNull(course("网球", "网球小班课"));
        app.tap("tvDelete#2");
        app.tap("tvOk");
        assertEquals("com.zensavik.sport.main.person.apply.CostSchemeCompleteActivity", app.current().getClass().getName());
        JsonObject added = course("网球", "网球小班课");
        assertEquals("150", added.get("coursePrice").getAsString());
        assertEquals("小时", added.get("countUnit").getAsString());
        assertEquals(1, added.get("auditStatus").getAsInt());
        assertEquals("the certificate photo is uploaded and kept", 1, call("coachCourse/info?sportType=" + java.net.URLEncoder.encode("网球", "UTF-8"))
                .getAsJsonObject("data").getAsJsonArray("certImageList").size());
    }

    /** List: editing a scheme sends it back to review; deleting removes it from the server. */
    @Test
    public void coachEditsAndDeletesPriceSchemes() throws Exception {
        start("13800000001");
        app.tap("clickHead");
        app.tap("tvCost");
        app.tap("tvDelete");
        assertFalse(app.texts().contains("羽毛球一对一私教"));
        assertNull(course("羽毛球", "羽毛球一对一私教"));
        app.tap("tvUpdate");
        app.type("ePrice", "2000");
        app.tap("tvOk");
        JsonObject edited = course("羽毛球", "羽毛球十节课包");
        assertEquals("2000", edited.get("coursePrice").getAsString());
        assertEquals(1, edited.get("auditStatus").getAsInt());
    }

    /** The coach picks a photo of the customer's QR code in the scanner; the order becomes verified. */
    @Test
    public void scanningCustomerQrVerifiesTheOrder() throws Exception {
        start("13800000001");
        phoneHasPicture(qr("VERIFY-SO202501060003"));
        app.tap("clickMenu");
        app.tap("clScan");
        app.tap("tvPhoto");
        pickFirstPicture();
        assertTrue(app.texts().contains("订单已核销"));
        assertEquals(20, order("SO202501060003").get("orderStatus").getAsInt());
    }

    // ---------------------------------------------------------------- helpers

    /** Starts the app, agrees, and logs in by SMS code through the app's own dialog. */
    private void start(String phone) throws Exception {
        app = AppDriver.loggedIn(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_PHONE_STATE);
    }

    /** Taps row pos of the list shown under this id. */
    private void tapItem(String listId, int pos) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        android.view.ViewGroup list = (android.view.ViewGroup) app.find(listId);
        list.getChildAt(pos).performClick();
        app.settle(500);
    }

    /** What the server keeps about an order, read through its own API as that order's coach. */
    private JsonObject order(String id) throws Exception {
        return call("sportOrder/orderInfo?id=" + id).getAsJsonObject("data");
    }

    /** A course of the logged-in coach as the server keeps it (null when gone). */
    private JsonObject course(String sport, String name) throws Exception {
        for (com.google.gson.JsonElement e : call("coachCourse/info?sportType=" + java.net.URLEncoder.encode(sport, "UTF-8"))
                .getAsJsonObject("data").getAsJsonArray("coachCourseList")) {
            if (name.equals(e.getAsJsonObject().get("courseName").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject call(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + pathAndQuery).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", com.sellario.library.utils.AppUtils.INSTANCE.getToken());
        try (java.io.InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private String text(String id) throws Exception {
        return ((android.widget.TextView) app.current().findViewById(AppDriver.id(id))).getText().toString();
    }

    private static File qr(String text) throws Exception {
        return AppDriver.mediaFile(text + ".qr.png");
    }

    /** The phone's gallery holds this one picture (the media store the picker reads). */
    private void phoneHasPicture(File file) {
        Gallery.file = file;
        Robolectric.setupContentProvider(Gallery.class, "media");
        for (String uri : new String[]{"content://media/external/images/media/1", "content://media/external/file/1"}) {
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(Uri.parse(uri), () -> {
                try {
                    return new java.io.FileInputStream(file);
                } catch (java.io.FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /** In the picture picker: tick the first picture and confirm. */
    private void pickFirstPicture() throws Exception {
        for (int i = 0; i < 20 && app.find("btnCheck") == null; i++) app.settle(250);
        app.tap("btnCheck");
        app.tap("ps_complete_select");
        app.settle(1000);
    }

    /** The phone's media store with one picture, answering any columns asked for. */
    public static class Gallery extends ContentProvider {
        static File file;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, android.os.Bundle queryArgs, android.os.CancellationSignal signal) {
            // Pages after the first are empty: the gallery holds one picture.
            String limit = queryArgs == null ? null : queryArgs.getString(android.content.ContentResolver.QUERY_ARG_SQL_LIMIT);
            if (limit != null && limit.matches(".*offset [1-9].*")) return new MatrixCursor(projection != null ? projection : new String[]{"_id"});
            return query(uri, projection, (String) null, null, null);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (sort != null && sort.matches(".*offset [1-9].*")) return new MatrixCursor(projection != null ? projection : new String[]{"_id"});
            String[] cols = projection != null ? projection : new String[]{"_id", "_display_name", "_size", "_data", "mime_type"};
            MatrixCursor c = new MatrixCursor(cols);
            Object[] row = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) row[i] = value(cols[i]);
            c.addRow(row);
            return c;
        }

        private static Object value(String col) {
            String k = col.toLowerCase();
            if (k.contains("count")) return 1;
            switch (k) {
                case "_id": case "bucket_id": return 1L;
                case "_data": return file.getAbsolutePath();
                case "mime_type": return "image/png";
                case "_display_name": return file.getName();
                case "bucket_display_name": return "Camera";
                case "_size": return file.length();
                case "width": case "height": return 300;
                case "media_type": return 1;
                case "date_added": case "date_modified": return file.lastModified() / 1000;
                default: return 0;
            }
        }

        /** Reads go through the registered streams; descriptors (thumbnails) are not offered here. */
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            throw new java.io.FileNotFoundException("no descriptors for " + uri);
        }

        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
