// Part of the backend stand-in (see BackendServer): coach/assistant applications, labels and
// course price schemes. Applications and new courses wait in review (auditStatus 1) until
// BackendServer.approveApply passes them, as the platform's reviewers would.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Store.*;

final class ApplyApi {
    private ApplyApi() {
    }

    static void register(Map<String, Api> r, Store st) {
        r.put("sportType/applyCoachConfig", q -> st.seed.get("applyConfig"));
        r.put("userSportInfo/auditList", q -> {
            JsonObject me = q.user();
            int type = q.num("teacherType", 1);
            return strings(st.seed, "sports").stream().map(sport -> {
                JsonObject x = sportOf(me, sport);
                int status = x == null ? 0 : i(x, "auditStatus");
                boolean other = x != null && status > 0 && i(x, "teacherType") != type;
                return obj("applyType", type, "auditStatus", other ? 0 : status, "goApplyFlag", !(other && status != 3), "sportType", sport);
            }).collect(Collectors.toList());
        });
        r.put("userSportInfo/applyInfo", q -> sportTypeInfo(UserApi.sportEntry(q.user(), q.str("sportType")), q.user()));
        r.put("userSportInfo/applyInfoAll", q -> obj("applyInfo", sportTypeInfo(UserApi.sportEntry(q.user(), q.str("sportType")), q.user()),
                "idCardAuth", UserApi.idCard(q.user())));
        r.put("userSportInfo/saveApplyInfo", q -> {
            JsonObject x = UserApi.sportEntry(q.user(), s(q.json, "sportType"));
            for (String k : new String[]{"playingYears", "coachingYears", "hasYouthExperience", "youthCoachingYears", "industry",
                    "bestPerformance", "regularVenue", "regularCity", "certImages", "timeFlexible", "teachTag", "sportStyle", "specialPeopleExp"}) {
                JsonElement v = q.json.get(k);
                if (v != null && !v.isJsonNull()) x.add(k, v);
            }
            return null;
        });
        r.put("userSportInfo/submitApply", q -> {
            JsonObject x = UserApi.sportEntry(q.user(), q.str("sportType"));
            if (i(x, "auditStatus") == 1) throw ApiError.of("申请审核中，请耐心等待");
            if (i(x, "auditStatus") == 2) throw ApiError.of("您已通过该项目的认证");
            int type = q.num("applyType", 1);
            x.addProperty("teacherType", type);
            x.addProperty("applyType", type);
            x.addProperty("auditStatus", 1);
            x.addProperty("auditMsg", "");
            return null;
        });
        r.put("userSportInfo/labelList", q -> {
            List<String> mine = labels(q.user(), q.str("sportType"));
            return strings(st.seed, "labels").stream().map(l -> obj("name", l, "flag", mine.contains(l))).collect(Collectors.toList());
        });
        r.put("userSportInfo/addLabel", q -> {
            JsonArray a = labelArray(q.user(), q.str("sportType"));
            if (!strings(st.seed, "labels").contains(q.str("label"))) throw ApiError.of("标签不存在");
            if (!labels(q.user(), q.str("sportType")).contains(q.str("label"))) a.add(q.str("label"));
            return null;
        });
        r.put("userSportInfo/removeLabel", q -> {
            JsonArray a = labelArray(q.user(), q.str("sportType"));
            for (int n = a.size() - 1; n >= 0; n--) if (a.get(n).getAsString().equals(q.str("label"))) a.remove(n);
            return null;
        });

        // old single-form application (golf)
        Api apply = q -> {
            JsonObject me = q.user();
            JsonObject x = UserApi.sportEntry(me, "高尔夫");
            for (String k : new String[]{"playingYears", "coachingYears", "youthCoachingYears", "bestPerformance", "regularVenue",
                    "regularCity", "hasYouthExperience", "industry"}) {
                if (!q.str(k).isEmpty()) x.addProperty(k, q.str(k));
            }
            if (!q.str("price").isEmpty()) me.addProperty("pricing", q.str("price"));
            if (!q.str("teacherIdentity").isEmpty()) {
                if (i(x, "auditStatus") == 1 || i(x, "auditStatus") == 2) throw ApiError.of("您已提交过申请");
                int type = "2".equals(q.str("teacherIdentity")) ? 0 : 1;
                x.addProperty("teacherType", type);
                x.addProperty("applyType", type);
                x.addProperty("auditStatus", 1);
            }
            return null;
        };
        r.put("golf/application/addApply", apply);
        r.put("golf/application/editTeacherApply", apply);

        // ---- course price schemes ----
        r.put("coachCourse/info", q -> {
            JsonObject me = q.user();
            String sport = q.str("sportType");
            JsonObject x = sportOf(me, sport);
            return obj("sportType", sport, "certImageList", x == null ? List.of() : strings(x, "certImages"),
                    "coachCourseList", objs(me, "courses").stream().filter(c -> s(c, "sportType").equals(sport)).map(c -> obj("id", s(c, "id"),
                            "courseName", s(c, "courseName"), "countUnit", s(c, "countUnit"), "coursePrice", s(c, "coursePrice"),
                            "sportType", sport, "auditMsg", s(c, "auditMsg"), "courseCount", i(c, "courseCount"),
                            "auditStatus", i(c, "auditStatus"), "aiPrice", s(c, "aiPrice"), "targetId", s(me, "id"))).collect(Collectors.toList()),
                    "passFlag", isTeacherOf(me, sport) ? "1" : "0");
        });
        r.put("coachCourse/submitApply", q -> {
            JsonObject me = q.user();
            String sport = s(q.json, "sportType");
            if (!isTeacherOf(me, sport)) throw ApiError.of("请先通过该项目的教练认证");
            for (JsonObject c : objs(q.json, "coachCourseList")) {
                if (s(c, "courseName").isEmpty() || dec(s(c, "coursePrice")).signum() <= 0) throw ApiError.of("请填写课程名称和价格");
            }
            JsonArray certs = q.json.getAsJsonArray("certImageList");
            if (certs != null) sportOf(me, sport).add("certImages", certs);
            if (!me.has("courses")) me.add("courses", new JsonArray());
            JsonArray courses = me.getAsJsonArray("courses");
            for (JsonObject c : objs(q.json, "coachCourseList")) {
                JsonObject old = objs(me, "courses").stream().filter(o -> !s(c, "id").isEmpty() && s(o, "id").equals(s(c, "id"))).findFirst().orElse(null);
                JsonObject target = old != null ? old : obj("id", 1000 * i(me, "id") + courses.size() + 1, "sportType", sport, "sellCount", 0, "createTime", now());
                for (String k : new String[]{"courseName", "countUnit", "coursePrice", "aiPrice"}) target.addProperty(k, s(c, k));
                target.addProperty("courseCount", Math.max(1, i(c, "courseCount")));
                target.addProperty("auditStatus", 1);
                target.addProperty("updateTime", now());
                if (old == null) courses.add(target);
            }
            return null;
        });
        r.put("coachCourse/deleteById", q -> {
            JsonArray courses = q.user().getAsJsonArray("courses");
            for (int n = courses == null ? -1 : courses.size() - 1; n >= 0; n--) {
                if (s(courses.get(n).getAsJsonObject(), "id").equals(q.str("id"))) courses.remove(n);
            }
            return null;
        });
    }

    private static List<String> labels(JsonObject u, String sport) {
        return strings(u.has("labels") ? u.getAsJsonObject("labels") : null, sport);
    }

    private static JsonArray labelArray(JsonObject u, String sport) {
        if (!u.has("labels")) u.add("labels", new JsonObject());
        JsonObject all = u.getAsJsonObject("labels");
        if (!all.has(sport)) all.add(sport, new JsonArray());
        return all.getAsJsonArray(sport);
    }

    /** Passes a user's pending application and pending courses for a sport. */
    static void approve(Store st, int userId, String sport) {
        JsonObject u = st.user(userId);
        JsonObject x = u == null ? null : sportOf(u, sport);
        if (x == null) throw new IllegalArgumentException("no application of user " + userId + " for " + sport);
        boolean applied = i(x, "auditStatus") == 1;
        x.addProperty("auditStatus", 2);
        u.addProperty("passCoachApply", true);
        if (!u.has("bookingEnabled") || i(u, "bookingEnabled") == 0) u.addProperty("bookingEnabled", 1);
        objs(u, "courses").stream().filter(c -> s(c, "sportType").equals(sport) && i(c, "auditStatus") == 1).forEach(c -> c.addProperty("auditStatus", 2));
        String role = i(x, "teacherType") == 1 ? "教练" : "助教";
        if (applied) MessageApi.addSystem(st, userId, 32, "您的" + role + "申请已通过", obj("msg", "恭喜成为平台认证" + role, "sportType", sport));
        MessageApi.addSystem(st, userId, 33, "课程审核通过", obj("msg", sport + "课程已上架", "sportType", sport));
    }

    /** Turns down a user's pending application for a sport with the reviewer's reason. */
    static void reject(Store st, int userId, String sport, String reason) {
        JsonObject x = sportOf(st.user(userId), sport);
        if (x == null || i(x, "auditStatus") != 1) throw new IllegalArgumentException("no pending application of user " + userId + " for " + sport);
        x.addProperty("auditStatus", 3);
        x.addProperty("auditMsg", reason);
    }
}
