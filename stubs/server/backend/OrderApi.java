// Part of the backend stand-in (see BackendServer): orders (create, list, pay, cancel, refund,
// accept/reject, grab, verify, review), coupons and activity sign-ups.
//
// Order states, as the app reads them: 0 待支付, 10 已支付/待接单, 11 已接单/待核验, 20 已完成,
// 70 已取消, 72 教练拒绝, 34 已退款. Payment: sportOrder/pay hands out the Alipay order string;
// the order becomes paid when Alipay's notice arrives (POST alipay/notify with out_trade_no and
// trade_status=TRADE_SUCCESS), or through BackendServer.confirmPaid in tests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Store.*;

final class OrderApi {
    private OrderApi() {
    }

    static void register(Map<String, Api> r, Store st) {
        r.put("sportOrder/createOrder", q -> payInfo(st, create(st, q.user(), q.json)));
        r.put("sportOrder/orderList", q -> {
            int me = q.uid();
            boolean taken = "1".equals(q.str("queryType"));
            // 抢单中心/盲盒订单 send the tab label "全部" for every kind.
            String type = "全部".equals(q.str("orderType")) ? "" : q.str("orderType");
            List<JsonObject> list = st.orders.stream()
                    .filter(o -> i(o, taken ? "coachId" : "userId") == me)
                    .filter(o -> type.isEmpty() || s(o, "orderType").equals(type))
                    .sorted(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed())
                    .map(o -> view(st, o, me)).collect(Collectors.toList());
            return page(list, q.num("pageNum", 1), q.num("pageSize", 0), q);
        });
        r.put("sportOrder/orderInfo", q -> view(st, mine(st, q, q.str("id")), q.uid()));
        r.put("sportOrder/cancelOrder", q -> {
            cancel(st, mine(st, q, q.str("id")));
            return null;
        });
        r.put("golf/venueInformation/orderStatusBack", q -> {
            cancel(st, mine(st, q, q.str("orderId")));
            return null;
        });
        r.put("sportOrder/pay", q -> {
            JsonObject o = mine(st, q, q.str("id"));
            if (i(o, "orderStatus") != 0) throw ApiError.of("订单状态已变更，无需支付");
            o.addProperty("paymentMethod", q.num("payType", 0));
            return orderString(s(o, "id"), s(o, "orderPrice"), "场馆预订");
        });
        r.put("alipay/notify", q -> {
            // Any request with trade_status TRADE_SUCCESS marks the order or sign-up paid in this
            // stub, and no signature is checked, though Alipay signs the asynchronous notices it
            // sends.
            if ("TRADE_SUCCESS".equals(q.str("trade_status"))) markPaid(st, q.str("out_trade_no"));
            return "success";
        });
        r.put("sportOrder/applyRefund", q -> {
            JsonObject o = mine(st, q, q.str("id"));
            int status = i(o, "orderStatus");
            if (status != 10 && status != 11) throw ApiError.of("该订单当前不可退款");
            o.addProperty("refundReason", q.num("refundReason", 0));
            setStatus(st, o, 34, "订单已退款，款项将原路退回");
            return null;
        });
        r.put("sportOrder/takeOrder", q -> {
            JsonObject o = st.order(q.str("id"));
            if (o == null) throw ApiError.of("订单不存在");
            if (i(o, "coachId") != q.uid()) throw ApiError.of("无权操作该订单");
            if (i(o, "orderStatus") != 10) throw ApiError.of("订单状态已变更");
            boolean accept = q.num("type", 1) == 1;
            if (accept) o.addProperty("takeOrderTime", now());
            setStatus(st, o, accept ? 11 : 72, accept ? "教练已接单，请准时到场" : "教练未接单，款项将原路退回");
            return accept ? "接单成功" : "已拒绝";
        });
        r.put("sportOrder/grabOrder", q -> {
            JsonObject me = q.user();
            JsonObject o = st.order(q.str("id"));
            if (o == null) throw ApiError.of("订单不存在");
            if (i(o, "userId") == i(me, "id")) throw ApiError.of("不能接自己发布的订单");
            if (i(o, "orderStatus") != 10 || i(o, "coachId") != 0) throw ApiError.of("手慢了，订单已被抢走");
            if (i(o, "orderType") == 2 && !isTeacherOf(me, s(o, "sportType"))) throw ApiError.of("认证教练才可以抢单");
            o.addProperty("coachId", i(me, "id"));
            o.addProperty("takeOrderTime", now());
            setStatus(st, o, 11, i(o, "orderType") == 2 ? "教练已抢单，请准时到场" : "已有球友接单，请准时到场");
            return i(o, "orderType") == 2 ? "抢单成功" : "组队成功";
        });
        Api takeList = q -> {
            int me = q.uid();
            String type = q.str("orderType").isEmpty() ? q.str("queryType") : q.str("orderType");
            String sport = q.str("sportType");
            BigDecimal min = dec(q.str("minPrice")), max = q.str("maxPrice").isEmpty() ? null : dec(q.str("maxPrice"));
            Comparator<JsonObject> order = "2".equals(q.str("sortType"))
                    ? Comparator.comparing((JsonObject o) -> dec(s(o, "orderPrice")))
                    : Comparator.comparing((JsonObject o) -> s(o, "createTime"));
            if (!"1".equals(q.str("sortRule"))) order = order.reversed();
            List<JsonObject> list = st.orders.stream()
                    .filter(o -> i(o, "orderStatus") == 10 && i(o, "coachId") == 0 && i(o, "userId") != me)
                    .filter(o -> type.isEmpty() || s(o, "orderType").equals(type))
                    .filter(o -> sport.isEmpty() || s(o, "sportType").equals(sport))
                    .filter(o -> dec(s(o, "orderPrice")).compareTo(min) >= 0 && (max == null || dec(s(o, "orderPrice")).compareTo(max) <= 0))
                    .sorted(order).map(o -> view(st, o, me)).collect(Collectors.toList());
            return page(list, q.num("pageNum", 1), q.num("pageSize", 0), q);
        };
        r.put("sportOrder/takeOrderList", takeList);
        r.put("golf/order/available", q -> {
            q.params.put("orderType", "2");
            return takeList.call(q);
        });
        r.put("golf/order/availableRandom", q -> {
            q.params.put("orderType", "3");
            return takeList.call(q);
        });
        r.put("sportOrder/verifyOrder", q -> {
            verify(st, q.user(), st.order(q.str("id")));
            return null;
        });
        r.put("sportOrder/qrCodeVerifyOrder", q -> {
            String code = q.str("scanCode");
            verify(st, q.user(), st.orders.stream().filter(o -> s(o, "scanCode").equals(code)).findFirst().orElse(null));
            return null;
        });
        r.put("sportOrder/againInfo", q -> {
            int me = q.optUid();
            JsonObject stadium = st.stadium(q.num("stadiumId", 0));
            JsonObject coach = st.user(q.num("coachId", 0));
            return obj("coachInfo", coach == null ? null : st.teacher(coach, stadium == null ? "" : s(stadium, "sportType"), me),
                    "stadiumInfo", stadium == null ? null : st.place(stadium, "", "", me), "selectedCoursePos", 0);
        });
        r.put("evaluate/starLabel", q -> st.seed.get("starLabels"));
        r.put("evaluate/add", q -> {
            JsonObject o = mine(st, q, s(q.json, "orderNo"));
            review(st, o, d(q.json, "coachEvaluateStars"), d(q.json, "stadiumEvaluateStars"), q.json);
            // the app reads a non-null answer (ResponseObserverBuilder<Any>): the kept review
            return st.evaluations.get(st.evaluations.size() - 1);
        });
        r.put("golf/feedback/feedback/addOrderBack", q -> {
            JsonObject o = mine(st, q, q.str("orderId"));
            review(st, o, q.num("rating", 5), 0, obj("otherInfo", q.str("otherFeedbackContent"),
                    "teachingAttitudeContent", q.str("teachingAttitudeContent"), "professionalAbility", q.str("professionalAbility")));
            return null;
        });

        // ---- old order calls (form fields) ----
        r.put("golf/venueInformation/addOrder", q -> view(st, create(st, q.user(), oldOrder(st, q, 1, q.str("teacherId"), q.str("teacherTimeCount"))), q.uid()));
        r.put("golf/order/publish", q -> {
            JsonObject params = oldOrder(st, q, 2, "0", "1");
            params.addProperty("coachPrice", q.str("teacherMoney"));
            params.addProperty("gender", q.str("gender"));
            return view(st, create(st, q.user(), params), q.uid());
        });
        Api oldList = q -> {
            q.params.put("pageNum", q.str("pageNum"));
            return r.get("sportOrder/orderList").call(q);
        };
        r.put("golf/venueInformation/userOrderList", oldList);
        r.put("golf/venueInformation/teacherOrderList", q -> {
            q.params.put("queryType", "1");
            q.params.remove("orderType");
            return oldList.call(q);
        });
        r.put("golf/venueInformation/alipayAuth", q -> obj("authInfo", "apiname=com.alipay.account.auth&app_id=stand-in&target_id=" + q.uid()));

        // ---- coupons ----
        r.put("system/userCoupons/couponList", q -> page(coupons(st, q, false), q.num("pageNum", 1), q.num("pageSize", 0), q));
        r.put("system/userCoupons/listByOrder", q -> coupons(st, q, true));
        r.put("system/userCoupons/listByActive", q -> {
            q.json.addProperty("scene", 3);
            q.params.put("scene", "3");
            return coupons(st, q, true);
        });
        r.put("system/userCoupons/receiveCoupon", q -> {
            int me = q.uid();
            JsonObject c = st.coupon(q.num("officialId", 0));
            if (c == null) throw ApiError.of("优惠券不存在");
            if (st.userCoupons.stream().anyMatch(u -> i(u, "userId") == me && i(u, "officialId") == i(c, "officialId"))) {
                throw ApiError.of("您已领取过该优惠券");
            }
            st.userCoupons.add(obj("id", st.nextId("userCoupon", st.userCoupons), "officialId", i(c, "officialId"), "userId", me, "getTime", now()));
            return "领取成功：" + s(c, "couponName");
        });
        r.put("system/userCoupons/getInfo", q -> {
            JsonObject c = st.coupons.stream().filter(x -> i(x, "activityId") == q.num("activityId", -1)).findFirst()
                    .orElseThrow(() -> ApiError.of("该活动暂无优惠券"));
            int me = q.optUid();
            JsonObject owned = st.userCoupons.stream().filter(u -> i(u, "userId") == me && i(u, "officialId") == i(c, "officialId"))
                    .findFirst().orElse(obj("id", 0, "officialId", i(c, "officialId"), "userId", me, "getTime", ""));
            return couponView(st, owned);
        });
        r.put("system/userCoupons/couponInfo", q -> {
            JsonObject c = st.coupon(q.num("officialId", 0));
            if (c == null) throw ApiError.of("优惠券不存在");
            int me = q.optUid();
            return obj("isGet", st.userCoupons.stream().anyMatch(u -> i(u, "userId") == me && i(u, "officialId") == i(c, "officialId")),
                    "messageInfo", s(c, "messageInfo"), "officialId", i(c, "officialId"), "picture", s(c, "picture"));
        });

        // ---- activities ----
        r.put("activityRegistration/getActivityDetailInfo", q -> {
            JsonObject a = st.activity(q.num("id", 0));
            if (a == null) throw ApiError.of("活动不存在");
            return activityDetail(st, a, q.optUid());
        });
        r.put("activityRegistration/add", q -> {
            JsonObject me = q.user();
            JsonObject a = st.activity(i(q.json, "activityId"));
            if (a == null) throw ApiError.of("活动不存在");
            if (now().compareTo(s(a, "activityDeadline")) > 0) throw ApiError.of("报名已截止");
            List<JsonObject> paid = st.registrations.stream().filter(x -> i(x, "activityId") == i(a, "id") && i(x, "status") == 1).collect(Collectors.toList());
            if (paid.stream().anyMatch(x -> i(x, "userId") == i(me, "id"))) throw ApiError.of("您已报名该活动");
            if (paid.size() >= i(a, "peopleLimit")) throw ApiError.of("报名人数已满");
            BigDecimal price = dec(s(a, "activityPrice"));
            JsonObject uc = usableCoupon(st, i(me, "id"), i(q.json, "userCouponId"), 3, price);
            BigDecimal off = uc == null ? BigDecimal.ZERO : dec(s(st.coupon(i(uc, "officialId")), "couponPrice")).min(price);
            String id = "AR" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", st.nextId("registration", new ArrayList<>()));
            if (uc != null) useCoupon(uc, id);
            st.registrations.add(obj("id", id, "activityId", i(a, "id"), "userId", i(me, "id"), "userName", s(q.json, "userName"),
                    "userPhone", s(q.json, "userPhone"), "sportType", s(q.json, "sportType"), "userCouponId", uc == null ? 0 : i(uc, "id"),
                    "orderPrice", money(price.subtract(off)), "status", 0, "createTime", now(), "payTime", ""));
            return id;
        });
        r.put("activityRegistration/pay", q -> {
            JsonObject reg = registration(st, q.str("id"), q.uid());
            if (i(reg, "status") != 0) throw ApiError.of("订单状态已变更，无需支付");
            return orderString(s(reg, "id"), s(reg, "orderPrice"), "活动报名");
        });
        r.put("activityRegistration/queryList", q -> {
            int me = q.uid();
            String status = q.str("activityStatus");
            List<JsonObject> list = st.registrations.stream().filter(x -> i(x, "userId") == me)
                    .map(x -> activityOrder(st, x))
                    .filter(o -> status.isEmpty() || s(o, "activityStatus").equals(status))
                    .sorted(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed())
                    .collect(Collectors.toList());
            return page(list, q.num("pageNum", 1), q.num("pageSize", 0), q);
        });
        r.put("activityRegistration/getActivityRegistrationById", q -> activityOrder(st, registration(st, q.str("id"), q.uid())));
    }

    // ---- orders ----

    /** Orders that hold their venue slots (not cancelled, rejected or refunded). */
    static boolean holdsSlots(JsonObject o) {
        int s = i(o, "orderStatus");
        return s == 0 || s == 10 || s == 11 || s == 20;
    }

    static JsonObject mine(Store st, Req q, String id) {
        int me = q.uid();
        JsonObject o = st.order(id);
        if (o == null) throw ApiError.of("订单不存在");
        if (i(o, "userId") != me && i(o, "coachId") != me) throw ApiError.of("无权查看该订单");
        return o;
    }

    /**
     * Creates an order from OrderCreateParams. The venue part is priced from the stadium's
     * prices for each slot (not the client's), the coach part from the chosen course (price ×
     * count) or, with no coach, the budget sent. A grab order (orderType 2) is open: it takes
     * no coach, whatever coach the app sends, and costs its budget; a coupon of the user is taken
     * off when couponId names one that fits.
     */
    static JsonObject create(Store st, JsonObject me, JsonObject p) {
        int type = i(p, "orderType") == 0 ? 1 : i(p, "orderType");
        JsonObject stadium = st.stadium(i(p, "stadiumId"));
        if (stadium == null) throw ApiError.of("请选择场馆");
        String sport = s(stadium, "sportType");
        List<JsonObject> slots = objs(p, "orderItems");
        if (slots.isEmpty()) throw ApiError.of("请选择场馆预约时间");
        String date = s(slots.get(0), "bookingTime");
        JsonArray items = new JsonArray();
        BigDecimal venuePrice = BigDecimal.ZERO;
        for (JsonObject slot : slots) {
            JsonObject venue = objs(stadium, "venues").stream().filter(v -> i(v, "venueId") == i(slot, "venueId")).findFirst()
                    .orElseThrow(() -> ApiError.of("场地不存在"));
            int start = i(slot, "startTime");
            if (start < i(stadium, "openTime") || start + 60 > i(stadium, "closeTime")) throw ApiError.of("不在营业时间内");
            if (VenueApi.booked(st, i(stadium, "id"), i(venue, "venueId"), date, start)) {
                throw ApiError.of(s(venue, "venueName") + " " + hhmm(start) + " 已被预订");
            }
            BigDecimal price = slotPrice(stadium, venue, start);
            venuePrice = venuePrice.add(price);
            items.add(obj("id", st.nextId("orderItem", new ArrayList<>()), "venueId", i(venue, "venueId"),
                    "venueName", s(venue, "venueName"), "startTime", start, "endTime", start + 60, "price", money(price)));
        }
        int coachId = type != 2 && i(p, "coachId") > 0 ? i(p, "coachId") : 0;
        JsonObject coach = coachId == 0 ? null : st.user(coachId);
        if (coachId != 0 && (coach == null || !isTeacherOf(coach, sport))) throw ApiError.of("教练不可预约");
        if (coach != null && coachId == i(me, "id")) throw ApiError.of("不能预约自己");
        int count = Math.max(1, i(p, "courseCount"));
        JsonObject course = coach == null ? null : objs(coach, "courses").stream().filter(c -> i(c, "id") == i(p, "courseId")).findFirst().orElse(null);
        BigDecimal coachPrice = course != null ? dec(s(course, "coursePrice")).multiply(BigDecimal.valueOf(count))
                : coach != null ? dec(s(coach, "pricing")).multiply(BigDecimal.valueOf(count))
                : dec(s(p, "coachPrice"));
        BigDecimal total = venuePrice.add(coachPrice);
        JsonObject uc = usableCoupon(st, i(me, "id"), i(p, "couponId"), coach != null || coachPrice.signum() > 0 ? 6 : 1, total);
        BigDecimal off = uc == null ? BigDecimal.ZERO : dec(s(st.coupon(i(uc, "officialId")), "couponPrice")).min(total);
        String id = "SO" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", st.nextId("order", new ArrayList<>()));
        if (uc != null) useCoupon(uc, id);
        JsonObject o = obj("id", id, "userId", i(me, "id"), "orderType", type, "stadiumId", i(stadium, "id"), "coachId", coachId,
                "courseId", course == null ? 0 : i(course, "id"), "courseName", course == null ? "" : s(course, "courseName"),
                "coursePrice", course == null ? "" : s(course, "coursePrice"), "courseCount", count,
                "coachPrice", money(coachPrice), "venuePrice", money(venuePrice), "couponId", uc == null ? 0 : i(uc, "id"),
                "couponPrice", money(off), "orderPrice", money(total.subtract(off)), "orderStatus", 0, "bookingTime", date,
                "customerName", s(p, "customerName").isEmpty() ? s(me, "nickname") : s(p, "customerName"),
                "customerPhone", s(p, "customerPhone").isEmpty() ? s(me, "phone") : s(p, "customerPhone"),
                "customerNumber", Math.max(1, i(p, "customerNumber")), "gender", s(p, "gender"), "orderRemarks", s(p, "orderRemarks"),
                "createTime", now(), "payTime", "", "takeOrderTime", "", "scanCode", "", "paymentMethod", 0, "sportType", sport,
                "items", items);
        st.orders.add(o);
        notice(st, o, i(me, "id"), 1, "订单已创建，请在30分钟内完成支付");
        return o;
    }

    /** OrderCreateParams from the old form calls. */
    private static JsonObject oldOrder(Store st, Req q, int type, String coachId, String count) {
        JsonObject stadium = st.stadium(q.num("venueId", 0));
        if (stadium == null) throw ApiError.of("请选择场馆");
        String when = q.str("reservationTime");
        String date = when.length() >= 10 ? when.substring(0, 10) : today();
        int start = when.length() >= 16 ? Integer.parseInt(when.substring(11, 13)) * 60 + Integer.parseInt(when.substring(14, 16)) : i(stadium, "openTime");
        JsonArray items = new JsonArray();
        int hours = Math.max(1, q.num("count", 1));
        for (int h = 0; h < hours; h++) {
            items.add(obj("venueId", i(objs(stadium, "venues").get(0), "venueId"), "bookingTime", date, "startTime", start + 60 * h));
        }
        return obj("stadiumId", i(stadium, "id"), "orderType", type, "coachId", coachId, "courseCount", count,
                "customerName", q.str("reservationName"), "customerPhone", q.str("customerPhone"),
                "customerNumber", q.str("customerNumber"), "orderRemarks", q.str("orderRemarks"), "orderItems", items);
    }

    static void cancel(Store st, JsonObject o) {
        int status = i(o, "orderStatus");
        if (status == 0) {
            setStatus(st, o, 70, "订单已取消");
        } else if (status == 10) {
            setStatus(st, o, 34, "订单已取消，款项将原路退回");
        } else {
            throw ApiError.of("该订单当前不可取消");
        }
        st.userCoupons.stream().filter(u -> s(u, "orderId").equals(s(o, "id"))).forEach(u -> {
            u.addProperty("useFlag", "0");
            u.addProperty("orderId", "");
        });
    }

    /** The payment provider's notice: order → paid (10 when a coach must accept or grab, else 11). */
    static void markPaid(Store st, String id) {
        JsonObject o = st.order(id);
        if (o == null) {
            st.registrations.stream().filter(x -> s(x, "id").equals(id) && i(x, "status") == 0).findFirst().ifPresent(x -> {
                x.addProperty("status", 1);
                x.addProperty("payTime", now());
            });
            return;
        }
        if (i(o, "orderStatus") != 0) return;
        o.addProperty("payTime", now());
        o.addProperty("scanCode", "VERIFY-" + id);
        boolean waits = i(o, "coachId") != 0 || i(o, "orderType") == 2 || i(o, "orderType") == 3;
        setStatus(st, o, waits ? 10 : 11, waits ? "支付成功，等待接单" : "支付成功，请按时到场核验");
    }

    static void verify(Store st, JsonObject me, JsonObject o) {
        if (o == null) throw ApiError.of("无效的核验码");
        boolean allowed = i(o, "coachId") == i(me, "id") || (i(o, "coachId") == 0 && b(me, "passCoachApply"));
        if (!allowed) throw ApiError.of("无权核验该订单");
        if (i(o, "orderStatus") != 11) throw ApiError.of(i(o, "orderStatus") == 20 ? "订单已核验" : "订单当前不可核验");
        setStatus(st, o, 20, "订单已核验，运动愉快");
        MessageApi.addSystem(st, i(o, "userId"), 20, "订单已完成", obj("orderId", s(o, "id"), "msg", "期待您的评价"));
        UserApi.credit(st, st.user(i(o, "coachId")), dec(s(o, "coachPrice")), 1, "课酬", "订单" + s(o, "id") + "课酬");
    }

    static void review(Store st, JsonObject o, double coachStars, double stadiumStars, JsonObject body) {
        if (i(o, "orderStatus") != 20) throw ApiError.of("订单完成后才可以评价");
        if (b(o, "evaluated")) throw ApiError.of("该订单已评价");
        JsonObject e = body.deepCopy();
        e.addProperty("orderId", s(o, "id"));
        e.addProperty("coachId", i(o, "coachId"));
        e.addProperty("stadiumId", i(o, "stadiumId"));
        e.addProperty("coachEvaluateStars", coachStars);
        e.addProperty("stadiumEvaluateStars", stadiumStars);
        e.addProperty("createTime", now());
        st.evaluations.add(e);
        o.addProperty("evaluated", true);
    }

    static void setStatus(Store st, JsonObject o, int status, String remark) {
        o.addProperty("orderStatus", status);
        notice(st, o, i(o, "userId"), 1, remark);
        if (i(o, "coachId") != 0) notice(st, o, i(o, "coachId"), 2, remark);
    }

    /** An order notice (notice/orderList) for one side: logType 1 = customer, 2 = coach. */
    static void notice(Store st, JsonObject o, int userId, int logType, String remark) {
        st.orderNotices.add(obj("id", st.nextId("orderNotice", st.orderNotices), "toUserId", userId, "logType", logType,
                "orderId", s(o, "id"), "orderStatus", i(o, "orderStatus"), "remark", remark, "createTime", now(), "readFlag", 0));
    }

    /**
     * The string carries out_trade_no, total_amount and subject as plain top-level fields with no
     * sign or sign_type, unlike a real Alipay app-pay order string, where the business fields sit
     * in a JSON biz_content and the whole string is signed.
     */
    static String orderString(String id, String amount, String subject) {
        return "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + id + "&total_amount=" + amount + "&subject=" + subject;
    }

    static String statusDesc(int status) {
        switch (status) {
            case 0: return "待支付";
            case 10: return "待接单";
            case 11: return "待核验";
            case 20: return "已完成";
            case 34: return "已退款";
            case 70: return "已取消";
            case 72: return "已拒绝";
            default: return "";
        }
    }

    /** OrderPayInfoModel (createOrder's answer). */
    static JsonObject payInfo(Store st, JsonObject o) {
        JsonObject stadium = st.stadium(i(o, "stadiumId"));
        JsonObject coach = st.user(i(o, "coachId"));
        List<JsonObject> items = objs(o, "items");
        return obj("createTime", s(o, "createTime"), "updateTime", s(o, "createTime"), "id", s(o, "id"), "userId", i(o, "userId"),
                "stadiumId", i(o, "stadiumId"), "coachId", i(o, "coachId"), "courseId", i(o, "courseId"), "courseName", s(o, "courseName"),
                "coursePrice", s(o, "coursePrice"), "courseCount", i(o, "courseCount"), "gender", i(o, "gender"),
                "bookingTime", s(o, "bookingTime"), "customerName", s(o, "customerName"), "customerPhone", s(o, "customerPhone"),
                "customerInt", i(o, "customerNumber"), "orderRemarks", s(o, "orderRemarks"), "coachPrice", s(o, "coachPrice"),
                "venueCount", items.size(), "venuePrice", s(o, "venuePrice"), "orderPrice", s(o, "orderPrice"),
                "paymentMethod", s(o, "paymentMethod"), "orderStatus", s(o, "orderStatus"), "orderType", i(o, "orderType"),
                "bookingStartTime", items.isEmpty() ? "" : hhmm(i(items.get(0), "startTime")),
                "bookingEndTime", items.isEmpty() ? "" : hhmm(i(items.get(items.size() - 1), "endTime")),
                "sportType", s(o, "sportType"), "payTime", s(o, "payTime"), "refundTime", "",
                "stadiumName", s(stadium, "courseName"), "stadiumImage", s(stadium, "coverImg"), "coachName", s(coach, "nickname"));
    }

    /** OrderItemData for a venue/coach order. */
    static JsonObject view(Store st, JsonObject o, int viewer) {
        JsonObject stadium = st.stadium(i(o, "stadiumId"));
        JsonObject coach = st.user(i(o, "coachId"));
        JsonObject customer = st.user(i(o, "userId"));
        List<JsonObject> items = objs(o, "items");
        int start = items.stream().mapToInt(x -> i(x, "startTime")).min().orElse(0);
        int end = items.stream().mapToInt(x -> i(x, "endTime")).max().orElse(0);
        List<JsonObject> itemList = items.stream().map(x -> obj("bookingTime", s(o, "bookingTime"), "endTime", i(x, "endTime"),
                "id", i(x, "id"), "price", s(x, "price"), "sellFlag", true, "startTime", i(x, "startTime"), "venueName", s(x, "venueName"),
                "orderId", s(o, "id"), "stadiumId", i(o, "stadiumId"), "validFlag", 1, "venueGroupId", i(o, "stadiumId"),
                "venueId", i(x, "venueId"))).collect(Collectors.toList());
        int type = i(o, "orderType");
        String desc = s(stadium, "courseName") + (coach == null ? "" : " · " + s(coach, "nickname") + (s(o, "courseName").isEmpty() ? "" : " · " + s(o, "courseName")));
        JsonObject v = obj("orderId", s(o, "id"), "createdAt", s(o, "createTime"), "venue", s(stadium, "courseName"),
                "orderRemarks", s(o, "orderRemarks"), "customerNumber", s(o, "customerNumber"), "customerPhone", s(o, "customerPhone"),
                "coachNickname", s(coach, "nickname"), "bookingTime", s(o, "bookingTime"), "gender", s(o, "gender"),
                "orderStatus", i(o, "orderStatus"), "orderGrabbingStatus", type == 2 ? 1 : type == 3 ? 2 : 0,
                "orderAmount", s(o, "orderPrice"), "venuePrice", s(o, "venuePrice"), "teacherPrice", s(o, "coachPrice"),
                "golfCourse", stadium == null ? null : st.place(stadium, "", "", viewer),
                "golfTeacherInformation", coach == null ? null : st.teacher(coach, s(o, "sportType"), viewer),
                "venueTimeCount", items.size(), "teacherTimeCount", i(o, "courseCount"),
                "time", LocalDateTime.parse(s(o, "createTime"), TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                "venueLongitude", s(stadium, "longitude"), "venueLatitude", s(stadium, "latitude"), "venueImage", s(stadium, "coverImg"),
                "teacherImage", s(coach, "coverImg"), "scanCode", s(o, "scanCode"),
                "bookingEndTime", items.isEmpty() ? "" : hhmm(end), "bookingStartTime", items.isEmpty() ? "" : hhmm(start),
                "coachId", i(o, "coachId"), "coachName", s(coach, "nickname"), "coachPrice", s(o, "coachPrice"),
                "courseCount", i(o, "courseCount"), "courseId", i(o, "courseId"), "courseName", s(o, "courseName"),
                "coursePrice", s(o, "coursePrice"), "coverImg", coach != null ? s(coach, "coverImg") : s(stadium, "coverImg"),
                "createTime", s(o, "createTime"), "customerName", s(o, "customerName"), "distance", "",
                "id", s(o, "id"), "latitude", s(stadium, "latitude"), "longitude", s(stadium, "longitude"),
                "orderPrice", s(o, "orderPrice"), "orderType", type, "payTime", s(o, "payTime"), "takeOrderTime", s(o, "takeOrderTime"),
                "paymentMethod", i(o, "paymentMethod"), "sportType", s(o, "sportType"), "stadiumId", i(o, "stadiumId"),
                "stadiumImage", s(stadium, "coverImg"), "stadiumName", s(stadium, "courseName"),
                "topBackImage", s(customer, "topBackImage"), "userId", i(o, "userId"), "venueCount", items.size(),
                "medalImageList", coach == null ? new ArrayList<>() : st.earnedMedals(coach).stream().map(m -> s(m, "imageUrl")).collect(Collectors.toList()),
                "orderItemList", itemList, "orderDesc", desc, "orderStatusDesc", statusDesc(i(o, "orderStatus")),
                "coachRatio", 100, "coachRealPrice", d(o, "coachPrice"),
                "activityDeadline", "", "activityId", "", "activityPrice", 0, "activityRegistrationTime", "", "activityStartTime", "",
                "activityStatus", 0, "activityStopTime", "", "activityTitle", "", "address", s(stadium, "address"),
                "photoAlbum", s(stadium, "photoAlbum"), "stadiumPhotoAlbum", s(stadium, "photoAlbum"), "status", i(o, "orderStatus"),
                "type", type, "updateTime", s(o, "createTime"), "userCouponId", i(o, "couponId"),
                "userName", s(customer, "nickname"), "userPhone", s(o, "customerPhone"));
        return v;
    }

    // ---- coupons ----

    /** Does a coupon's scene (0 all, 1 venue, 2 coach, 3 activity) fit an order scene (6 = venue+coach)? */
    static boolean fits(JsonObject c, int scene) {
        int a = i(c, "applicableScenarios");
        return scene == 0 || a == 0 || a == scene || (scene == 6 && (a == 1 || a == 2));
    }

    static boolean usable(Store st, JsonObject uc) {
        JsonObject c = st.coupon(i(uc, "officialId"));
        return c != null && !"1".equals(s(uc, "useFlag")) && now().compareTo(s(c, "endTime")) <= 0;
    }

    static JsonObject usableCoupon(Store st, int me, int userCouponId, int scene, BigDecimal price) {
        if (userCouponId <= 0) return null;
        JsonObject uc = st.userCoupons.stream().filter(u -> i(u, "id") == userCouponId && i(u, "userId") == me).findFirst()
                .orElseThrow(() -> ApiError.of("优惠券不存在"));
        JsonObject c = st.coupon(i(uc, "officialId"));
        if (!usable(st, uc) || !fits(c, scene)) throw ApiError.of("该优惠券不可用于此订单");
        if (price.compareTo(dec(s(c, "minConsumption"))) < 0) throw ApiError.of("未达到优惠券使用门槛");
        return uc;
    }

    static void useCoupon(JsonObject uc, String orderId) {
        uc.addProperty("useFlag", "1");
        uc.addProperty("useTime", now());
        uc.addProperty("orderId", orderId);
    }

    /** The caller's usable coupons for a scene; forOrder also checks the threshold and sport, best first. */
    static List<JsonObject> coupons(Store st, Req q, boolean forOrder) {
        int me = q.uid();
        int scene = q.num("scene", 0);
        BigDecimal price = dec(q.str("orderPrice"));
        String sport = q.str("sportType");
        return st.userCoupons.stream().filter(u -> i(u, "userId") == me && usable(st, u))
                .filter(u -> fits(st.coupon(i(u, "officialId")), scene))
                .filter(u -> !forOrder || price.compareTo(dec(s(st.coupon(i(u, "officialId")), "minConsumption"))) >= 0)
                .filter(u -> !forOrder || sport.isEmpty() || s(st.coupon(i(u, "officialId")), "sportType").isEmpty()
                        || s(st.coupon(i(u, "officialId")), "sportType").equals(sport))
                .sorted(Comparator.comparing((JsonObject u) -> dec(s(st.coupon(i(u, "officialId")), "couponPrice"))).reversed())
                .map(u -> couponView(st, u)).collect(Collectors.toList());
    }

    /** CouponDetailModel for a user's coupon. */
    static JsonObject couponView(Store st, JsonObject uc) {
        JsonObject c = st.coupon(i(uc, "officialId"));
        String state = "1".equals(s(uc, "useFlag")) ? "1" : "0";
        return obj("isShowRule", false, "activityId", i(c, "activityId"), "applicableScenarios", i(c, "applicableScenarios"),
                "brief", s(c, "messageInfo"), "code", "CP" + s(uc, "id"), "createTime", s(c, "startTime"), "endTime", s(c, "endTime"),
                "id", i(uc, "id"), "imageUrl", s(c, "picture"), "isGet", i(uc, "id") > 0 ? 1 : 0, "messageInfo", s(c, "messageInfo"),
                "minConsumption", s(c, "minConsumption"), "name", s(c, "couponName"), "picture", s(c, "picture"),
                "sportType", s(c, "sportType"), "startTime", s(c, "startTime"), "status", now().compareTo(s(c, "endTime")) > 0 ? 2 : 0,
                "title", s(c, "couponName"), "type", 0, "updateTime", s(c, "startTime"), "useRule", s(c, "useRule"),
                "userIds", s(uc, "userId"), "value", i(c, "couponPrice"), "couponName", s(c, "couponName"),
                "couponPrice", s(c, "couponPrice"), "getTime", s(uc, "getTime"), "officialId", i(c, "officialId"),
                "orderId", s(uc, "orderId"), "useFlag", state, "useTime", s(uc, "useTime"), "userId", i(uc, "userId"));
    }

    // ---- activities ----

    static JsonObject registration(Store st, String id, int me) {
        return st.registrations.stream().filter(x -> s(x, "id").equals(id) && i(x, "userId") == me).findFirst()
                .orElseThrow(() -> ApiError.of("报名记录不存在"));
    }

    static JsonObject activityDetail(Store st, JsonObject a, int me) {
        JsonObject stadium = st.stadium(i(a, "stadiumId"));
        List<JsonObject> paid = st.registrations.stream().filter(x -> i(x, "activityId") == i(a, "id") && i(x, "status") == 1).collect(Collectors.toList());
        JsonObject v = a.deepCopy();
        put(v, "address", s(stadium, "address"));
        put(v, "applicantsNumber", paid.size());
        put(v, "createTime", s(a, "activityRegistrationTime"));
        put(v, "updateTime", s(a, "activityRegistrationTime"));
        put(v, "latitude", s(stadium, "latitude"));
        put(v, "longitude", s(stadium, "longitude"));
        put(v, "photoAlbum", s(a, "poster"));
        put(v, "registrationStatus", paid.stream().anyMatch(x -> i(x, "userId") == me) ? 1 : 0);
        put(v, "stadiumPhotoAlbum", s(stadium, "photoAlbum"));
        put(v, "userImgList", paid.stream().map(x -> s(st.user(i(x, "userId")), "coverImg")).collect(Collectors.toList()));
        put(v, "userInfoList", "");
        put(v, "vunueId", s(a, "stadiumId"));
        return v;
    }

    /** OrderItemData for an activity sign-up (orderType 5); activityStatus 0 = to come, 1 = over. */
    static JsonObject activityOrder(Store st, JsonObject reg) {
        JsonObject a = st.activity(i(reg, "activityId"));
        JsonObject stadium = st.stadium(i(a, "stadiumId"));
        int status = i(reg, "status") == 1 ? 11 : 0;
        JsonObject o = obj("id", s(reg, "id"), "userId", i(reg, "userId"), "orderType", 5, "stadiumId", i(a, "stadiumId"),
                "orderStatus", status, "orderPrice", s(reg, "orderPrice"), "createTime", s(reg, "createTime"),
                "payTime", s(reg, "payTime"), "bookingTime", s(a, "activityStartTime").substring(0, 10), "sportType", s(a, "sportType"),
                "customerPhone", s(reg, "userPhone"), "customerName", s(reg, "userName"), "items", new JsonArray(), "couponId", i(reg, "userCouponId"));
        JsonObject v = view(st, o, i(reg, "userId"));
        put(v, "activityDeadline", s(a, "activityDeadline"));
        put(v, "activityId", s(a, "id"));
        put(v, "activityPrice", d(a, "activityPrice"));
        put(v, "activityRegistrationTime", s(a, "activityRegistrationTime"));
        put(v, "activityStartTime", s(a, "activityStartTime"));
        put(v, "activityStopTime", s(a, "activityStopTime"));
        put(v, "activityStatus", now().compareTo(s(a, "activityStopTime")) > 0 ? 1 : 0);
        put(v, "activityTitle", s(a, "activityTitle"));
        put(v, "photoAlbum", s(a, "poster"));
        put(v, "orderStatusDesc", i(reg, "status") == 1 ? "已报名" : "待支付");
        put(v, "userName", s(reg, "userName"));
        put(v, "address", s(stadium, "address"));
        return v;
    }
}
