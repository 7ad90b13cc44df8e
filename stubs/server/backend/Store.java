// Part of the backend stand-in (see BackendServer): the in-memory data, seeded from data.json,
// and the views that shape it as the app's model classes (UserBaseData, TeacherData, PlaceData…).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    String base;
    JsonObject seed;
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Integer> ids = new HashMap<>();
    List<JsonObject> users, stadiums, orders, feeds, comments, follows, coupons, userCoupons, activities,
            registrations, medals, platformNotices, systemMessages, orderNotices, balanceLogs, likedStadiums,
            evaluations, reports, feedbacks;

    void load(String file, String base) {
        this.base = base;
        try {
            String text = Files.readString(Path.of(file), StandardCharsets.UTF_8).replace("{base}", base);
            seed = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend data file not readable: " + Path.of(file).toAbsolutePath(), e);
        }
        users = list("users");
        stadiums = list("stadiums");
        orders = list("orders");
        feeds = list("feeds");
        comments = list("comments");
        follows = list("follows");
        coupons = list("coupons");
        userCoupons = list("userCoupons");
        activities = list("activities");
        registrations = list("registrations");
        medals = list("medals");
        platformNotices = list("platformNotices");
        systemMessages = list("systemMessages");
        orderNotices = list("orderNotices");
        balanceLogs = list("balanceLogs");
        likedStadiums = list("likedStadiums");
        evaluations = list("evaluations");
        reports = list("reports");
        feedbacks = list("feedbacks");
        // Ids go on from the highest seeded one, so an id removed later is never given again.
        Map.of("user", users, "feed", feeds, "comment", comments, "userCoupon", userCoupons, "orderNotice", orderNotices,
                "balanceLog", balanceLogs).forEach((kind, seeded) -> ids.put(kind, maxId(seeded)));
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Next numeric id for a kind, above every seeded and given one. */
    int nextId(String kind, List<JsonObject> existing) {
        int max = ids.computeIfAbsent(kind, k -> maxId(existing));
        ids.put(kind, max + 1);
        return max + 1;
    }

    private static int maxId(List<JsonObject> objects) {
        return objects.stream().mapToInt(o -> i(o, "id")).max().orElse(0);
    }

    // ---- plain accessors ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static BigDecimal dec(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return "true".equals(v) || "1".equals(v);
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsString());
        return out;
    }

    static List<Integer> ints(JsonObject o, String k) {
        return strings(o, k).stream().map(v -> (int) Double.parseDouble(v)).collect(Collectors.toList());
    }

    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsJsonObject());
        return out;
    }

    /** A JSON object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) {
            o.add((String) kv[n], kv[n + 1] == null ? null : BackendServer.GSON.toJsonTree(kv[n + 1]));
        }
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        o.add(k, v == null ? null : BackendServer.GSON.toJsonTree(v));
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** One page (pageNum from 1); sets the envelope's total to the whole list's size. */
    static <T> List<T> page(List<T> all, int pageNum, int pageSize, Req r) {
        if (r != null) r.total = all.size();
        if (pageSize <= 0) return all;
        int from = (Math.max(pageNum, 1) - 1) * pageSize;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    // ---- lookups ----

    JsonObject user(int id) {
        return users.stream().filter(u -> i(u, "id") == id).findFirst().orElse(null);
    }

    JsonObject userByPhone(String phone) {
        return users.stream().filter(u -> s(u, "phone").equals(phone)).findFirst().orElse(null);
    }

    JsonObject stadium(int id) {
        return stadiums.stream().filter(x -> i(x, "id") == id).findFirst().orElse(null);
    }

    JsonObject stadiumByName(String name) {
        return stadiums.stream().filter(x -> s(x, "courseName").equals(name)).findFirst().orElse(null);
    }

    JsonObject order(String id) {
        return orders.stream().filter(o -> s(o, "id").equals(id)).findFirst().orElse(null);
    }

    JsonObject feed(int id) {
        return feeds.stream().filter(f -> i(f, "id") == id).findFirst().orElse(null);
    }

    JsonObject medal(int id) {
        return medals.stream().filter(m -> i(m, "id") == id).findFirst().orElse(null);
    }

    JsonObject coupon(int officialId) {
        return coupons.stream().filter(c -> i(c, "officialId") == officialId).findFirst().orElse(null);
    }

    JsonObject activity(int id) {
        return activities.stream().filter(a -> i(a, "id") == id).findFirst().orElse(null);
    }

    /** The user's per-sport entry (teacherType, auditStatus, years…), or null. */
    static JsonObject sportOf(JsonObject u, String sport) {
        return objs(u, "sports").stream().filter(x -> s(x, "sportType").equals(sport)).findFirst().orElse(null);
    }

    /** Sports where the user is a passed coach (teacherType 1) or assistant (0). */
    static List<String> passedSports(JsonObject u, int teacherType) {
        return objs(u, "sports").stream().filter(x -> i(x, "auditStatus") == 2 && i(x, "teacherType") == teacherType)
                .map(x -> s(x, "sportType")).collect(Collectors.toList());
    }

    static boolean isTeacherOf(JsonObject u, String sport) {
        JsonObject x = sportOf(u, sport);
        return x != null && i(x, "auditStatus") == 2;
    }

    boolean follows(int from, int to) {
        return follows.stream().anyMatch(f -> i(f, "from") == from && i(f, "to") == to);
    }

    long fansCount(int id) {
        return follows.stream().filter(f -> i(f, "to") == id).count();
    }

    long followCount(int id) {
        return follows.stream().filter(f -> i(f, "from") == id).count();
    }

    List<JsonObject> feedsOf(int uid) {
        return feeds.stream().filter(f -> i(f, "userId") == uid).collect(Collectors.toList());
    }

    String balance(JsonObject u) {
        return s(u.getAsJsonObject("wallet"), "balance").isEmpty() ? "0.00" : s(u.getAsJsonObject("wallet"), "balance");
    }

    List<JsonObject> earnedMedals(JsonObject u) {
        return ints(u, "medals").stream().map(this::medal).filter(m -> m != null).collect(Collectors.toList());
    }

    // ---- views shaped as the app's model classes ----

    /** UserBaseData (login, userCenter). */
    JsonObject userBase(JsonObject u) {
        int id = i(u, "id");
        List<JsonObject> centers = objs(u, "sports").stream().map(x -> obj("sportType", s(x, "sportType"),
                "auditStatus", i(x, "auditStatus"), "teacherType", i(x, "teacherType"), "applyType", i(x, "applyType")))
                .collect(Collectors.toList());
        return obj("teacherId", String.valueOf(id), "coverImg", s(u, "coverImg"), "topBackImage", s(u, "topBackImage"),
                "gender", s(u, "gender"), "nickname", s(u, "nickname"), "phoneNumber", s(u, "phone"),
                "description", s(u, "description"), "platformCoins", balance(u),
                "orderCount", orders.stream().filter(o -> i(o, "userId") == id || i(o, "coachId") == id).count(),
                "medalCount", earnedMedals(u).size(), "userDynamicCount", feedsOf(id).size(),
                "sportInfoList", centers, "sportTypeList", objs(u, "sports").stream().map(x -> s(x, "sportType")).collect(Collectors.toList()),
                "coachSportTypeList", passedSports(u, 1), "assistantSportTypeList", passedSports(u, 0),
                "passCoachApply", b(u, "passCoachApply") ? 1 : 0, "birthday", s(u, "birthday"),
                "bookingEnabled", i(u, "bookingEnabled"), "regularCity", s(u, "regularCity"));
    }

    /** SportTypeInfo of one sport entry. */
    static JsonObject sportTypeInfo(JsonObject x, JsonObject u) {
        return obj("playingYears", i(x, "playingYears"), "coachingYears", i(x, "coachingYears"),
                "hasYouthExperience", i(x, "hasYouthExperience"), "youthCoachingYears", i(x, "youthCoachingYears"),
                "industry", s(x, "industry").isEmpty() ? s(u, "industry") : s(x, "industry"),
                "bestPerformance", s(x, "bestPerformance"), "regularVenue", s(x, "regularVenue"),
                "regularCity", s(x, "regularCity"), "certImages", strings(x, "certImages"), "sportType", s(x, "sportType"),
                "timeFlexible", i(x, "timeFlexible"), "auditStatus", i(x, "auditStatus"), "applyType", i(x, "applyType"),
                "auditMsg", s(x, "auditMsg"), "teachTag", strings(x, "teachTag"), "sportStyle", strings(x, "sportStyle"),
                "specialPeopleExp", s(x, "specialPeopleExp"));
    }

    /** UserInfoData (user/info). */
    JsonObject userInfo(JsonObject u) {
        return obj("coverImg", s(u, "coverImg"), "topBackImage", s(u, "topBackImage"), "gender", s(u, "gender"),
                "nickname", s(u, "nickname"), "description", s(u, "description"), "birthday", s(u, "birthday"),
                "regularCity", s(u, "regularCity"), "phoneNumber", s(u, "phone"),
                "sportInfoList", objs(u, "sports").stream().map(x -> sportTypeInfo(x, u)).collect(Collectors.toList()),
                "teacherId", s(u, "id"), "faceAuth", i(u, "faceAuth"));
    }

    /** PersonBaseData (old profile calls). */
    JsonObject personBase(JsonObject u) {
        JsonObject pending = objs(u, "sports").stream().filter(x -> i(x, "auditStatus") == 1).findFirst().orElse(null);
        String applyType = b(u, "passCoachApply") ? "已通过" : pending == null ? "未申请" : i(pending, "teacherType") == 1 ? "教练审核中" : "助教审核中";
        return obj("userId", s(u, "id"), "teacherId", s(u, "id"), "deptId", "", "applyType",
                applyType, "userName", s(u, "phone"), "nickname", s(u, "nickname"),
                "phoneNumber", s(u, "phone"), "sex", s(u, "gender"), "email", "", "avatar", s(u, "coverImg"), "status", "0",
                "identityVerification", i(u, "faceAuth"), "playingYears", s(u, "playingYears"),
                "regularVenue", s(u, "regularVenue"), "regularCity", s(u, "regularCity"),
                "youthCoachingYears", s(u, "youthCoachingYears"), "platformCoins", (int) d(u.getAsJsonObject("wallet"), "balance"),
                "topBackImage", s(u, "topBackImage"), "teacherDescription", s(u, "description"));
    }

    /** CourseData. */
    static JsonObject course(JsonObject u, JsonObject c) {
        return obj("id", s(c, "id"), "courseName", s(c, "courseName"), "coursePrice", s(c, "coursePrice"),
                "countUnit", s(c, "countUnit"), "aiPrice", s(c, "aiPrice"), "courseCount", s(c, "courseCount"),
                "auditMsg", s(c, "auditMsg"), "auditStatus", i(c, "auditStatus"), "createTime", s(c, "createTime"),
                "delFlag", 0, "sellCount", i(c, "sellCount"), "sportType", s(c, "sportType"),
                "updateTime", s(c, "updateTime"), "userId", i(u, "id"));
    }

    static List<JsonObject> coursesOf(JsonObject u, String sport) {
        return objs(u, "courses").stream().filter(c -> sport.isEmpty() || s(c, "sportType").equals(sport))
                .filter(c -> i(c, "auditStatus") == 2).map(c -> course(u, c)).collect(Collectors.toList());
    }

    List<JsonObject> medalInfos(JsonObject u) {
        return earnedMedals(u).stream().map(m -> obj("medalName", s(m, "name"), "name", s(m, "name"),
                "imageUrl", s(m, "imageUrl"), "medalId", s(m, "id"), "remark", s(m, "conditionDescription"),
                "obtainedCount", "1")).collect(Collectors.toList());
    }

    /** TeacherData (coach/list, user/otherInfo, randomCoachInfo…), for one sport. */
    JsonObject teacher(JsonObject u, String sport, int viewer) {
        int id = i(u, "id");
        JsonObject x = sportOf(u, sport);
        if (x == null) x = objs(u, "sports").isEmpty() ? new JsonObject() : objs(u, "sports").get(0);
        List<JsonObject> evals = evaluations.stream().filter(e -> i(e, "coachId") == id).collect(Collectors.toList());
        double rating = evals.isEmpty() ? d(u, "rating") : evals.stream().mapToDouble(e -> d(e, "coachEvaluateStars")).average().orElse(0);
        List<JsonObject> fs = feedsOf(id).stream().map(f -> feed(f, viewer)).collect(Collectors.toList());
        String pricing = s(u, "pricing").isEmpty() ? "0" : s(u, "pricing");
        return obj("userId", String.valueOf(id), "coverImg", s(u, "coverImg"), "nickname", s(u, "nickname"),
                "youthCoachingYears", s(x, "youthCoachingYears"), "coachingYears", s(x, "coachingYears"),
                "playingYears", s(x, "playingYears"), "pricing", pricing, "regularVenue", s(x, "regularVenue"),
                "regularCity", s(u, "regularCity"), "photoAlbum", s(u, "coverImg"), "description", s(u, "description"),
                "identityVerification", i(u, "faceAuth"), "gender", s(u, "gender"), "teacherType", i(x, "teacherType"),
                "bestPerformance", s(x, "bestPerformance"), "bestPerformanceLabel", s(x, "bestPerformance"),
                "medalList", medalInfos(u), "teacherFeedsList", fs, "industry", s(u, "industry").isEmpty() ? "-" : s(u, "industry"),
                "hasYouthExperience", s(x, "hasYouthExperience"), "topBackImage", s(u, "topBackImage"),
                "orderCount", orders.stream().filter(o -> i(o, "coachId") == id).count(),
                "courseList", coursesOf(u, sport), "selectPosition", 0, "coachId", String.valueOf(id),
                "alipayAccount", s(u, "alipayAccount"), "alipayName", s(u, "alipayName"), "applyType", s(x, "applyType"),
                "areaSelection", "", "availableTimes", "", "birthday", s(u, "birthday"), "bookingEnabled", i(u, "bookingEnabled"),
                "create", "", "createTime", "", "faceAuth", s(u, "faceAuth"), "hourlyPrice", pricing, "identityCard", "",
                "isCancel", 0, "passCoachApply", b(u, "passCoachApply") ? "1" : "0", "phoneNumber", s(u, "phone"),
                "platformCoins", d(u.getAsJsonObject("wallet"), "balance"), "price", pricing, "pricingStandard", "小时",
                "realName", s(u, "realName"), "recommendationWeight", 0, "sportType", s(x, "sportType"),
                "sportTypeList", objs(u, "sports").stream().map(y -> s(y, "sportType")).collect(Collectors.toList()),
                "spotterUserIds", "", "teacherDescription", s(u, "description"), "teacherId", id, "teacherIdentity", s(x, "teacherType"),
                "updateTime", "", "version", "", "dynamicInfo", "", "hasCourse", coursesOf(u, sport).isEmpty() ? "0" : "1", "id", id,
                "medalImageList", earnedMedals(u).stream().map(m -> s(m, "imageUrl")).collect(Collectors.toList()),
                "sportInfoList", sportInfos(u), "followStatus", follows(viewer, id) ? 1 : 0,
                "monthAvgTeachHour", String.valueOf(orders.stream().filter(o -> i(o, "coachId") == id && i(o, "orderStatus") == 20)
                        .mapToInt(o -> objs(o, "items").size()).sum()), "finishOrderCount", String.valueOf(orders.stream().filter(o -> i(o, "coachId") == id && i(o, "orderStatus") == 20).count()),
                "rating", String.format("%.1f", rating), "totalReviews", String.valueOf(evals.size()),
                "likeCount", String.valueOf(feedsOf(id).stream().mapToInt(f -> strings(f, "likes").size()).sum()),
                "fansCount", String.valueOf(fansCount(id)), "followCount", String.valueOf(followCount(id)),
                "sportStyleLabel", String.join("/", strings(u, "sportStyle")), "sportStyle", strings(u, "sportStyle"),
                "teachTag", strings(u, "teachTag"));
    }

    static List<JsonObject> sportInfos(JsonObject u) {
        return objs(u, "sports").stream().map(x -> obj("applyType", i(x, "applyType"), "auditStatus", i(x, "auditStatus"),
                "sportType", s(x, "sportType"), "teacherType", i(x, "teacherType"))).collect(Collectors.toList());
    }

    /** HomeData (userSportInfo/homeList). */
    JsonObject home(JsonObject u, String sport, int viewer) {
        JsonObject t = teacher(u, sport, viewer);
        List<JsonObject> fs = feedsOf(i(u, "id"));
        JsonObject h = obj("dynamicInfo", obj("cirImageJson", fs.isEmpty() ? "" : mediaJson(s(fs.get(fs.size() - 1), "images"))),
                "passCoachApply", b(u, "passCoachApply"), "teacherDescription", s(u, "description"),
                "createTime", "", "updateTime", "", "medalImageList", t.get("medalImageList"));
        for (String k : new String[]{"userId", "coverImg", "nickname", "youthCoachingYears", "coachingYears", "playingYears",
                "pricing", "regularVenue", "regularCity", "photoAlbum", "identityVerification", "gender", "teacherType",
                "bestPerformance", "teacherFeedsList", "industry", "hasYouthExperience", "topBackImage", "orderCount",
                "courseList", "description", "hasCourse", "id", "sportInfoList", "sportType", "sportTypeList"}) {
            h.add(k, t.get(k));
        }
        h.add("coachSportTypeList", BackendServer.GSON.toJsonTree(passedSports(u, 1)));
        h.add("assistantSportTypeList", BackendServer.GSON.toJsonTree(passedSports(u, 0)));
        return h;
    }

    /** Prices of one slot (minutes from midnight) on a venue. */
    static BigDecimal slotPrice(JsonObject st, JsonObject venue, int start) {
        BigDecimal p = dec(s(venue, "price"));
        return start >= i(st, "peakFrom") && i(st, "peakFrom") > 0 ? p.add(dec(s(st, "peakExtra"))) : p;
    }

    static String hhmm(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    boolean likesStadium(int uid, int stadiumId) {
        return likedStadiums.stream().anyMatch(l -> i(l, "userId") == uid && i(l, "stadiumId") == stadiumId);
    }

    /** PlaceData for a stadium; distance from (lat, lng) when given. */
    JsonObject place(JsonObject st, String lat, String lng, int viewer) {
        int id = i(st, "id");
        BigDecimal min = objs(st, "venues").stream().map(v -> dec(s(v, "price"))).min(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
        String distance = "";
        try {
            double la = Double.parseDouble(lat), ln = Double.parseDouble(lng);
            if (la != 0 || ln != 0) distance = String.format("%.2f", distanceKm(la, ln, d(st, "latitude"), d(st, "longitude")));
        } catch (RuntimeException ignored) {
            // no position sent
        }
        List<JsonObject> days = new ArrayList<>();
        for (int n = 0; n < 7; n++) {
            LocalDate day = LocalDate.now().plusDays(n);
            days.add(obj("dateTime", day.toString(), "week", WEEK[day.getDayOfWeek().getValue() - 1],
                    "startTime", hhmm(i(st, "openTime")) + ":00", "endTime", hhmm(i(st, "closeTime")) + ":00", "minPrice", money(min), "today", n == 0));
        }
        List<JsonObject> evals = evaluations.stream().filter(e -> i(e, "stadiumId") == id).collect(Collectors.toList());
        double stars = evals.isEmpty() ? d(st, "starCount") : evals.stream().mapToDouble(e -> d(e, "stadiumEvaluateStars")).average().orElse(0);
        return obj("coverImg", s(st, "coverImg"), "distance", distance, "longitude", d(st, "longitude"),
                "latitude", d(st, "latitude"), "address", s(st, "address"), "courseName", s(st, "courseName"),
                "courseDescription", s(st, "courseDescription"), "courseId", String.valueOf(id), "sessionPrice", min,
                "courseArea", String.join(",", strings(st, "stadiumArea")), "pricingStandard", "小时",
                "availableTimes", hhmm(i(st, "openTime")) + "-" + hhmm(i(st, "closeTime")), "photoAlbum", s(st, "photoAlbum"),
                "cityNameChinese", s(st, "cityNameChinese"), "sportType", s(st, "sportType"), "hourlyPrice", min,
                "aiMaxPrice", objs(st, "venues").stream().map(v -> slotPrice(st, v, 1439)).max(BigDecimal::compareTo).orElse(min),
                "aiMinPrice", min, "minPrice", money(min), "courseType", i(st, "courseType"),
                "orderCount", orders.stream().filter(o -> i(o, "stadiumId") == id).count(), "businessTimeAndPrice", days,
                "phone", s(st, "phone"), "stadiumArea", strings(st, "stadiumArea"), "starCount", Math.round(stars * 10) / 10.0,
                "tunnelNumber", i(st, "tunnelNumber"), "likeFlag", likesStadium(viewer, id));
    }

    /** DynamicData for a feed post. */
    JsonObject feed(JsonObject f, int viewer) {
        JsonObject u = user(i(f, "userId"));
        List<String> likes = strings(f, "likes");
        String images = mediaJson(s(f, "images"));
        String cover = firstUrl(s(f, "vidoCoverImg").isEmpty() ? images : mediaJson(s(f, "vidoCoverImg")));
        return obj("id", s(f, "id"), "nickname", s(u, "nickname"), "coverImg", s(u, "coverImg"), "userId", s(f, "userId"),
                "title", s(f, "title"), "content", s(f, "content"),
                "cirImageCover", cover, "videoPlaceholder", mediaJson(s(f, "vidoCoverImg")), "cirImageJson", images, "createdAt", s(f, "createdAt"),
                "cirIpAddress", "上海", "cirAddress", s(f, "address"), "cirType", s(f, "itemName"), "videoUrl", s(f, "videoUrl"),
                "type", i(f, "type"), "likeCount", likes.size(), "likeFlag", likes.contains(String.valueOf(viewer)),
                "fansFlag", follows(viewer, i(f, "userId")), "cirHight", 400, "cirWidth", 300,
                "commentCount", comments.stream().filter(c -> i(c, "articleId") == i(f, "id")).count(),
                "deletedAt", "", "images", images, "spotterFeedIds", "", "spotterUserIds", "", "tags", s(f, "itemName"),
                "updatedAt", s(f, "updatedAt"), "gender", i(u, "gender"), "topBackImage", s(u, "topBackImage"));
    }

    /** Media as the app posts it: a JSON array of PhotoItem {url, key, width, height}; plain URLs are wrapped. */
    static String mediaJson(String media) {
        if (media.isEmpty() || media.startsWith("[")) return media;
        JsonArray out = new JsonArray();
        for (String url : media.split(",")) out.add(obj("url", url, "key", url.substring(url.lastIndexOf('/') + 1), "width", 300, "height", 400));
        return out.toString();
    }

    static String firstUrl(String mediaJson) {
        if (!mediaJson.startsWith("[")) return "";
        JsonArray a = JsonParser.parseString(mediaJson).getAsJsonArray();
        return a.size() == 0 ? "" : s(a.get(0).getAsJsonObject(), "url");
    }

    // ---- generated files ----

    /** A small PNG whose colour follows the key, for seed pictures. */
    static byte[] seedImage(String key) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((key.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(28, 28, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The update package served for system/version: a small generated archive. */
    static byte[] appPackage(String key) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("Update package " + key + " from the backend stand-in.\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            byte[] filler = new byte[64 * 1024];
            zip.putNextEntry(new ZipEntry("payload.bin"));
            zip.write(filler);
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static JsonArray array(List<?> items) {
        return BackendServer.GSON.toJsonTree(items).getAsJsonArray();
    }
}
