// Part of the backend stand-in (see BackendServer): sports, the home list, coaches, venues with
// their time slots and prices, favourites and search.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static backend.Store.*;

/**
 * Registers lookups and a few writes over the Store's users and stadiums: the home list and coach
 * lists filtered by sport, teacher type, gender and nickname, one recommended coach, venue lists
 * sorted by price or distance, favourites toggled by a single add route, city lists and a keyword
 * search over coaches and venues. Most listings go through page with the request's pageNum and
 * pageSize, and the home list drops anyone the caller has reported, as hiddenUsers collects them.
 * venuePrice builds hourly slots in minutes from openTime to closeTime, pairs each with every
 * venue, and marks a slot sold when the day is past, its start is before the current minute today,
 * or an order that OrderApi.holdsSlots accepts has that venue and start. Slot ids are venueId ×
 * 10000 plus the start minute, so venue 3 at 540 gives "30540".
 */
final class VenueApi {
    private VenueApi() {
    }

    static void register(Map<String, Api> r, Store st) {
        r.put("sportType/selectDisplaySportType", q -> strings(st.seed, "sports"));

        r.put("userSportInfo/homeList", q -> {
            String sport = q.str("sportType");
            String type = q.str("teacherType");
            int me = q.optUid();
            Set<String> hidden = hiddenUsers(st, me);
            List<JsonObject> list = st.users.stream()
                    .filter(u -> isTeacherOf(u, sport) && !hidden.contains(s(u, "id")))
                    .filter(u -> type.isEmpty() || ("2".equals(type) ? st.follows(me, i(u, "id"))
                            : String.valueOf(i(sportOf(u, sport), "teacherType")).equals(type)))
                    .map(u -> st.home(u, sport, me)).collect(Collectors.toList());
            return page(list, q.num("pageNum", 1), q.num("pageSize", 0), q);
        });
        Api coaches = q -> {
            String sport = q.str("sportType");
            String gender = q.str("gender");
            int type = q.num("teacherType", 1);
            String name = q.str("nickname");
            int me = q.optUid();
            List<JsonObject> list = st.users.stream()
                    .filter(u -> isTeacherOf(u, sport) && i(sportOf(u, sport), "teacherType") == type && i(u, "bookingEnabled") == 1)
                    .filter(u -> gender.isEmpty() || s(u, "gender").equals(gender))
                    .filter(u -> s(u, "nickname").contains(name))
                    .map(u -> st.teacher(u, sport, me)).collect(Collectors.toList());
            return page(list, q.num("pageNum", 1), q.num("pageSize", 0), q);
        };
        r.put("coach/list", coaches);
        r.put("golf/teacherInformation/teacherList", coaches);
        r.put("user/randomCoachInfo", q -> {
            String sport = q.str("sportType");
            JsonObject stadium = st.stadium(q.num("stadiumId", 0));
            int me = q.optUid();
            JsonObject coach = st.users.stream()
                    .filter(u -> isTeacherOf(u, sport) && i(sportOf(u, sport), "teacherType") == 1 && i(u, "bookingEnabled") == 1 && i(u, "id") != me)
                    .min(Comparator.comparing((JsonObject u) -> stadium == null || !s(sportOf(u, sport), "regularVenue").equals(s(stadium, "courseName")))
                            .thenComparing(u -> i(u, "id")))
                    .orElseThrow(() -> ApiError.of("暂无可推荐的教练"));
            return st.teacher(coach, sport, me);
        });

        r.put("stadium/list", q -> places(st, q, q.str("sportType"), q.str("courseType"), q.num("sortType", 0)));
        r.put("golf/course/courseList", q -> places(st, q, q.str("sportType"), q.str("courseType"), q.num("sortType", 0)));
        r.put("userLikeStadium/list", q -> {
            int me = q.uid();
            return st.stadiums.stream().filter(x -> st.likesStadium(me, i(x, "id")))
                    .filter(x -> q.str("sportType").isEmpty() || s(x, "sportType").equals(q.str("sportType")))
                    .map(x -> st.place(x, "", "", me)).collect(Collectors.toList());
        });
        r.put("userLikeStadium/add", q -> {
            int me = q.uid(), id = q.num("stadiumId", 0);
            if (st.stadium(id) == null) throw ApiError.of("场馆不存在");
            if (st.likesStadium(me, id)) {
                st.likedStadiums.removeIf(l -> i(l, "userId") == me && i(l, "stadiumId") == id);
                return "已取消收藏";
            }
            st.likedStadiums.add(obj("userId", me, "stadiumId", id));
            return "收藏成功";
        });
        r.put("stadium/info", q -> {
            JsonObject x = st.stadium(q.num("courseId", 0));
            if (x == null) throw ApiError.of("场馆不存在");
            return st.place(x, q.str("latitude"), q.str("longitude"), q.optUid());
        });
        r.put("golf/facilities/getStadiumFacilities", q -> {
            JsonObject x = st.stadium(q.num("id", 0));
            if (x == null) throw ApiError.of("场馆不存在");
            return strings(x, "facilities");
        });
        r.put("stadium/venuePrice", q -> {
            JsonObject x = st.stadium(q.num("stadiumId", 0));
            if (x == null) throw ApiError.of("场馆不存在");
            String date = q.str("bookingTime").isEmpty() ? today() : q.str("bookingTime");
            return venuePrice(st, x, date);
        });

        r.put("golf/regions/cityList", q -> st.stadiums.stream()
                .filter(x -> q.str("sportType").isEmpty() || s(x, "sportType").equals(q.str("sportType")))
                .map(x -> s(x, "cityNameChinese")).distinct().filter(c -> c.contains(q.str("searchStr")))
                .map(c -> obj("cityNameChinese", c, "courseName", c, "sportType", q.str("sportType")))
                .collect(Collectors.toList()));
        r.put("golf/order/addCountryCity", q -> {
            if (q.str("title").isEmpty()) throw ApiError.of("请选择城市");
            q.user().addProperty("regularCity", q.str("title"));
            return null;
        });
        r.put("golf/teacherInformation/searchTeacherAndCourseList", q -> {
            String key = q.str("searchKey");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : st.users) {
                if (b(u, "passCoachApply") && !key.isEmpty() && s(u, "nickname").contains(key)) {
                    out.add(obj("teacherId", s(u, "id"), "courseId", "0", "searchTypeInt", 1, "content", s(u, "description"),
                            "coverImg", s(u, "coverImg"), "gender", s(u, "gender"), "nickname", s(u, "nickname"),
                            "pricing", s(u, "pricing").isEmpty() ? "0" : s(u, "pricing")));
                }
            }
            for (JsonObject x : st.stadiums) {
                if (!key.isEmpty() && (s(x, "courseName").contains(key) || s(x, "address").contains(key))) {
                    out.add(obj("teacherId", "0", "courseId", s(x, "id"), "searchTypeInt", 2, "content", s(x, "address"),
                            "coverImg", s(x, "coverImg"), "courseName", s(x, "courseName"),
                            "courseDescription", s(x, "courseDescription"), "distance", "",
                            "longitude", d(x, "longitude"), "latitude", d(x, "latitude")));
                }
            }
            return page(out, q.num("pageNum", 1), q.num("pageSize", 0), q);
        });
    }

    /** Users hidden from the caller by "not interested" reports. */
    static Set<String> hiddenUsers(Store st, int me) {
        return st.reports.stream().filter(x -> i(x, "userId") == me && !s(x, "targetUserId").isEmpty())
                .map(x -> s(x, "targetUserId")).collect(Collectors.toSet());
    }

    /** Venues of a sport; courseType "" = all, "收藏" = favourites; sortType 1 = by price, else by distance. */
    static List<JsonObject> places(Store st, Req q, String sport, String courseType, int sortType) {
        int me = q.optUid();
        List<JsonObject> list = st.stadiums.stream()
                .filter(x -> sport.isEmpty() || s(x, "sportType").equals(sport))
                .filter(x -> courseType.isEmpty() || ("收藏".equals(courseType) ? st.likesStadium(me, i(x, "id")) : s(x, "courseType").equals(courseType)))
                .map(x -> st.place(x, q.str("latitude"), q.str("longitude"), me))
                .sorted(sortType == 1 ? Comparator.comparing(p -> dec(s(p, "minPrice")))
                        : Comparator.comparingDouble(p -> s(p, "distance").isEmpty() ? 0 : d(p, "distance")))
                .collect(Collectors.toList());
        return page(list, q.num("pageNum", 1), q.num("pageSize", 0), q);
    }

    /** StadiumModel for a day: hourly slots × venues, sold where an order holds them or the time is past. */
    static JsonObject venuePrice(Store st, JsonObject x, String date) {
        List<JsonObject> times = new ArrayList<>(), venues = new ArrayList<>(), items = new ArrayList<>();
        int nowMinutes = date.equals(today()) ? LocalTime.now().getHour() * 60 + LocalTime.now().getMinute() : -1;
        boolean pastDay = LocalDate.parse(date).isBefore(LocalDate.now());
        for (JsonObject v : objs(x, "venues")) venues.add(obj("venueId", i(v, "venueId"), "venueName", s(v, "venueName")));
        for (int start = i(x, "openTime"); start + 60 <= i(x, "closeTime"); start += 60) {
            times.add(obj("startTime", start, "endTime", start + 60, "startTimeShow", hhmm(start), "endTimeShow", hhmm(start + 60)));
            for (JsonObject v : objs(x, "venues")) {
                boolean sold = pastDay || start < nowMinutes || booked(st, i(x, "id"), i(v, "venueId"), date, start);
                items.add(obj("id", String.valueOf(i(v, "venueId") * 10000 + start), "orderId", "", "stadiumId", i(x, "id"),
                        "venueId", i(v, "venueId"), "venueName", s(v, "venueName"), "venueGroupId", i(x, "id"),
                        "bookingTime", date, "startTime", start, "endTime", start + 60,
                        "price", money(slotPrice(x, v, start)), "sellFlag", sold, "validFlag", 1));
            }
        }
        return obj("orderItem", items, "timeList", times, "venueList", venues);
    }

    static boolean booked(Store st, int stadiumId, int venueId, String date, int start) {
        return st.orders.stream().filter(o -> i(o, "stadiumId") == stadiumId && s(o, "bookingTime").equals(date) && OrderApi.holdsSlots(o))
                .flatMap(o -> objs(o, "items").stream())
                .anyMatch(it -> i(it, "venueId") == venueId && i(it, "startTime") == start);
    }
}
