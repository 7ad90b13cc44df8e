// Part of the backend stand-in (see BackendServer): the message box (activity, system and order
// messages, platform notices, likes) and the unread counts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Store.*;

final class MessageApi {
    private MessageApi() {
    }

    static void register(Map<String, Api> r, Store st) {
        r.put("notice/count", q -> {
            int me = q.uid();
            return obj("orderCount", st.orderNotices.stream().filter(n -> i(n, "toUserId") == me && i(n, "readFlag") == 0).count(),
                    "official", system(st, me, 0).stream().filter(m -> !readBy(m, me)).count(),
                    "sys", system(st, me, 1).stream().filter(m -> !readBy(m, me)).count());
        });
        r.put("officalmessage/list", q -> {
            int me = q.uid();
            List<JsonObject> all = system(st, me, q.num("type", 0));
            all.forEach(m -> markRead(m, me));
            return page(all.stream().map(m -> systemView(st, m, me)).collect(Collectors.toList()), q.num("pageNum", 1), q.num("pageSize", 0), q);
        });
        r.put("notice/orderList", q -> {
            int me = q.uid();
            List<JsonObject> list = st.orderNotices.stream().filter(n -> i(n, "toUserId") == me)
                    .sorted(Comparator.comparing((JsonObject n) -> i(n, "id")).reversed())
                    .map(n -> orderNotice(st, n)).filter(n -> n != null).collect(Collectors.toList());
            st.orderNotices.stream().filter(n -> i(n, "toUserId") == me).forEach(n -> n.addProperty("readFlag", 1));
            return page(list, q.num("pageNum", 1), q.num("pageSize", 0), q);
        });
        r.put("notice/platformList", q -> page(st.platformNotices.stream()
                .sorted(Comparator.comparing((JsonObject n) -> s(n, "createTime")).reversed())
                .map(n -> obj("type", i(n, "type"), "createTime", s(n, "createTime"), "noticeId", s(n, "noticeId"),
                        "noticeTitle", s(n, "noticeTitle"), "noticeContent", s(n, "noticeContent"), "coverImage", s(n, "coverImage"),
                        "briefly", s(n, "briefly"))).collect(Collectors.toList()), q.num("pageNum", 1), q.num("pageSize", 0), q));
        r.put("notice/activityList", q -> page(st.activities.stream()
                .map(a -> obj("type", 1, "createTime", s(a, "activityRegistrationTime"), "noticeId", s(a, "id"),
                        "noticeTitle", s(a, "activityTitle"), "noticeContent", s(a, "activityDescribe"), "coverImage", s(a, "poster"),
                        "briefly", s(a, "activityBrief"))).collect(Collectors.toList()), q.num("pageNum", 1), q.num("pageSize", 0), q));
        r.put("notice/likeList", q -> {
            int me = q.uid();
            List<JsonObject> list = st.feedsOf(me).stream()
                    .flatMap(f -> strings(f, "likes").stream().map(uid -> obj("uid", uid, "createTime", s(f, "createdAt"))))
                    .map(l -> {
                        JsonObject u = st.user(i(l, "uid"));
                        return u == null ? null : obj("userId", s(u, "id"), "coverImg", s(u, "coverImg"), "topBackImage", s(u, "topBackImage"),
                                "nickname", s(u, "nickname"), "createTime", s(l, "createTime"),
                                "sportTypeList", objs(u, "sports").stream().map(x -> s(x, "sportType")).collect(Collectors.toList()));
                    }).filter(x -> x != null).collect(Collectors.toList());
            return page(list, q.num("pageNum", 1), q.num("pageSize", 0), q);
        });
    }

    /** Activity (type 0, for everyone) or system (type 1, per user) messages, newest first. */
    static List<JsonObject> system(Store st, int me, int type) {
        return st.systemMessages.stream().filter(m -> i(m, "type") == type && (i(m, "userId") == 0 || i(m, "userId") == me))
                .sorted(Comparator.comparing((JsonObject m) -> s(m, "createTime")).reversed()).collect(Collectors.toList());
    }

    /** Adds a system message (messageType 20 order, 30 follower, 31 medal, 32 application, 33 course). */
    static void addSystem(Store st, int userId, int messageType, String title, JsonObject content) {
        content.addProperty("title", title);
        st.systemMessages.add(obj("userId", userId, "type", 1, "messageType", messageType, "title", title, "brief", s(content, "msg"),
                "picture", "", "createTime", now(), "content", content));
    }

    private static boolean readBy(JsonObject m, int me) {
        return strings(m, "readBy").contains(String.valueOf(me));
    }

    private static void markRead(JsonObject m, int me) {
        if (readBy(m, me)) return;
        if (!m.has("readBy")) m.add("readBy", new JsonArray());
        m.getAsJsonArray("readBy").add(new JsonPrimitive(String.valueOf(me)));
    }

    /** OfficialSystemMessageModel; an order message's content is filled from the order, an activity's from its coupon. */
    private static JsonObject systemView(Store st, JsonObject m, int me) {
        JsonObject c = m.getAsJsonObject("content").deepCopy();
        c.addProperty("createTime", s(m, "createTime"));
        c.addProperty("messageType", i(m, "type"));
        if (!c.has("couponName")) c.addProperty("couponName", "");
        if (!c.has("value")) c.addProperty("value", 0);
        if (!c.has("couponPrice")) c.addProperty("couponPrice", 0);
        JsonObject coupon = c.has("activityId") ? st.coupons.stream().filter(x -> s(x, "activityId").equals(s(c, "activityId"))).findFirst().orElse(null) : null;
        if (coupon != null) {
            put(c, "id", i(coupon, "officialId"));
            put(c, "isGet", String.valueOf(st.userCoupons.stream().anyMatch(u -> i(u, "userId") == me && i(u, "officialId") == i(coupon, "officialId"))));
            put(c, "couponName", s(coupon, "couponName"));
            put(c, "couponPrice", dec(s(coupon, "couponPrice")));
        }
        JsonObject o = c.has("orderId") ? st.order(s(c, "orderId")) : null;
        if (o != null) {
            JsonObject stadium = st.stadium(i(o, "stadiumId"));
            put(c, "bookingTime", s(o, "bookingTime"));
            put(c, "orderPrice", s(o, "orderPrice"));
            put(c, "payTime", s(o, "payTime"));
            put(c, "stadiumName", s(stadium, "courseName"));
            put(c, "userName", s(o, "customerName"));
            put(c, "venuePrice", s(o, "venuePrice"));
            put(c, "orderItemList", objs(o, "items").stream().map(x -> obj("bookingTime", s(o, "bookingTime"), "endTime", i(x, "endTime"),
                    "id", i(x, "id"), "orderId", s(o, "id"), "price", s(x, "price"), "sellFlag", true, "stadiumId", i(o, "stadiumId"),
                    "startTime", i(x, "startTime"), "validFlag", 1, "venueGroupId", i(o, "stadiumId"), "venueId", i(x, "venueId"),
                    "venueName", s(x, "venueName"))).collect(Collectors.toList()));
        }
        JsonObject u = c.has("userId") && i(m, "messageType") == 30 ? st.user(i(c, "userId")) : null;
        if (u != null) {
            put(c, "nickname", s(u, "nickname"));
            put(c, "coverImg", s(u, "coverImg"));
            put(c, "topBackImage", s(u, "topBackImage"));
            put(c, "sportTypeList", objs(u, "sports").stream().map(x -> s(x, "sportType")).collect(Collectors.toList()));
            List<JsonObject> fs = st.feedsOf(i(u, "id"));
            put(c, "dynamicImage", fs.isEmpty() ? "" : firstUrl(mediaJson(s(fs.get(fs.size() - 1), "images"))));
        }
        return obj("messageType", i(m, "messageType"), "createTime", s(m, "createTime"), "messageContent", c,
                "picture", s(m, "picture"), "title", s(m, "title"), "brief", s(m, "brief"));
    }

    /** MessageOrderBean for an order notice, with the order's present details. */
    private static JsonObject orderNotice(Store st, JsonObject n) {
        JsonObject o = st.order(s(n, "orderId"));
        if (o == null) return null;
        JsonObject stadium = st.stadium(i(o, "stadiumId"));
        JsonObject coach = st.user(i(o, "coachId"));
        return obj("bookingTime", s(o, "bookingTime"), "coachId", i(o, "coachId"), "coachName", s(coach, "nickname"),
                "createTime", s(n, "createTime"), "id", i(n, "id"), "logType", i(n, "logType"), "orderId", s(o, "id"),
                "orderItemArr", objs(o, "items").stream().map(x -> obj("bookingTime", s(o, "bookingTime"), "endTime", i(x, "endTime"),
                        "id", i(x, "id"), "orderId", s(o, "id"), "price", s(x, "price"), "sellFlag", true, "stadiumId", i(o, "stadiumId"),
                        "startTime", i(x, "startTime"), "validFlag", "1", "venueGroupId", i(o, "stadiumId"), "venueId", i(x, "venueId"),
                        "venueName", s(x, "venueName"))).collect(Collectors.toList()),
                "orderPrice", s(o, "orderPrice"), "orderStatus", i(n, "orderStatus"), "orderType", i(o, "orderType"),
                "readFlag", i(n, "readFlag"), "remark", s(n, "remark"), "stadiumId", i(o, "stadiumId"),
                "stadiumName", s(stadium, "courseName"), "tagUserId", i(n, "logType") == 1 ? i(o, "coachId") : i(o, "userId"),
                "updateTime", s(n, "createTime"), "userId", i(o, "userId"), "userName", s(o, "customerName"),
                "contentActivity", obj("id", "", "activityTitle", "", "orderPrice", "", "activityStartTime", "", "activityStopTime", "",
                        "courseName", "", "payTime", ""),
                "refundReason", s(o, "refundReason"), "realPrice", i(n, "logType") == 2 ? s(o, "coachPrice") : s(o, "orderPrice"),
                "courseId", i(o, "courseId"));
    }
}
