// Part of the backend stand-in (see BackendServer): posts (feeds), likes, reports and comments.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.Store.*;

final class FeedApi {
    private FeedApi() {
    }

    static void register(Map<String, Api> r, Store st) {
        r.put("feedOperate/feedList", q -> {
            String owner = q.str("teacherId"), sport = q.str("cirType");
            return feeds(st, q, f -> (owner.isEmpty() || s(f, "userId").equals(owner)) && (sport.isEmpty() || s(f, "itemName").equals(sport)));
        });
        r.put("feedOperate/likeList", q -> {
            String me = String.valueOf(q.uid()), sport = q.str("cirType");
            return feeds(st, q, f -> strings(f, "likes").contains(me) && (sport.isEmpty() || s(f, "itemName").equals(sport)));
        });
        r.put("golf/feed/pageList", q -> feeds(st, q, f -> q.str("stadiumName").isEmpty() || s(f, "address").equals(q.str("stadiumName"))));
        r.put("golf/feed/feedInfo", q -> st.feed(feed(st, q.num("id", 0)), q.optUid()));
        r.put("feedOperate/like", q -> {
            JsonObject f = feed(st, q.num("targetId", 0));
            toggle(f, String.valueOf(q.uid()), true);
            return strings(f, "likes").contains(String.valueOf(q.uid()));
        });
        r.put("feedOperate/spotterFeed", q -> {
            feed(st, q.num("targetId", 0));
            st.reports.add(obj("userId", q.uid(), "targetFeedId", q.str("targetId"), "remarks", q.str("remarks"), "createTime", now()));
            return null;
        });
        r.put("golf/feed/addFeed", q -> {
            JsonObject me = q.user();
            if (q.str("content").isEmpty() && q.str("title").isEmpty()) throw ApiError.of("请输入动态内容");
            st.feeds.add(obj("id", st.nextId("feed", st.feeds), "userId", i(me, "id"), "title", q.str("title"), "content", q.str("content"),
                    "images", q.str("images"), "videoUrl", q.str("videoUrl"), "vidoCoverImg", q.str("vidoCoverImg"), "type", q.num("type", 0),
                    "itemName", q.str("itemName"), "address", q.str("address"), "createdAt", now(), "likes", new JsonArray()));
            return null;
        });
        r.put("golf/feed/updateFeed", q -> {
            JsonObject f = own(st, q, i(q.json, "id"));
            for (String k : new String[]{"content", "videoUrl", "itemName", "address", "title"}) {
                if (q.json.has(k) && !q.json.get(k).isJsonNull()) f.addProperty(k, s(q.json, k));
            }
            if (q.json.has("cirImageJson") && !q.json.get("cirImageJson").isJsonNull()) f.addProperty(i(q.json, "type") == 0 ? "images" : "vidoCoverImg", s(q.json, "cirImageJson"));
            f.addProperty("type", i(q.json, "type"));
            f.addProperty("updatedAt", now());
            return null;
        });
        r.put("golf/feed/deleteFeed", q -> {
            JsonObject f = own(st, q, q.num("id", 0));
            st.feeds.remove(f);
            st.comments.removeIf(c -> i(c, "articleId") == i(f, "id"));
            return i(f, "id");
        });

        r.put("comment/getCommentList", q -> {
            int me = q.optUid();
            int article = q.num("articleId", 0);
            List<JsonObject> roots = st.comments.stream().filter(c -> i(c, "articleId") == article && i(c, "rootId") == 0)
                    .sorted(q.num("orderType", 0) == 0
                            ? Comparator.comparing((JsonObject c) -> strings(c, "likes").size()).reversed().thenComparing(c -> s(c, "createTime"), Comparator.reverseOrder())
                            : Comparator.comparing((JsonObject c) -> s(c, "createTime")).reversed())
                    .map(c -> comment(st, c, me)).collect(Collectors.toList());
            int size = q.num("pageSize", 10), pageNo = Math.max(1, q.num("pageNum", 1));
            return obj("records", page(roots, pageNo, size, null), "total", roots.size(),
                    "totalComments", st.comments.stream().filter(c -> i(c, "articleId") == article).count(),
                    "pages", (roots.size() + size - 1) / Math.max(1, size));
        });
        r.put("comment/comment", q -> {
            JsonObject me = q.user();
            JsonObject f = feed(st, i(q.json, "articleId"));
            String text = s(q.json, "content").trim();
            if (text.isEmpty()) throw ApiError.of("请输入评论内容");
            int parent = i(q.json, "parentId");
            JsonObject parentComment = st.comments.stream().filter(c -> i(c, "id") == parent).findFirst().orElse(null);
            int root = parentComment == null ? 0 : (i(parentComment, "rootId") == 0 ? parent : i(parentComment, "rootId"));
            JsonObject c = obj("id", st.nextId("comment", st.comments), "articleId", i(f, "id"), "userId", i(me, "id"), "content", text,
                    "parentId", parentComment == null ? 0 : parent, "rootId", root, "createTime", now(), "likes", new JsonArray());
            st.comments.add(c);
            return obj("id", i(c, "id"), "articleId", i(f, "id"), "parentId", i(c, "parentId"), "sportType", s(f, "itemName"),
                    "userId", i(me, "id"), "userName", s(me, "nickname"), "info", text, "stars", 0, "createTime", s(c, "createTime"),
                    "ipAddress", "上海", "rootId", root, "avatar", s(me, "coverImg"));
        });
        r.put("comment/likeComment", q -> {
            toggle(commentOf(st, q), String.valueOf(q.uid()), false);
            return "点赞成功";
        });
        r.put("comment/cancelLikeComment", q -> {
            JsonObject c = commentOf(st, q);
            String me = String.valueOf(q.uid());
            if (strings(c, "likes").contains(me)) toggle(c, me, true);
            return "取消点赞成功";
        });
    }

    static JsonObject feed(Store st, int id) {
        JsonObject f = st.feed(id);
        if (f == null) throw ApiError.of("动态不存在或已删除");
        return f;
    }

    private static JsonObject own(Store st, Req q, int id) {
        JsonObject f = feed(st, id);
        if (i(f, "userId") != q.uid()) throw ApiError.of("只能操作自己的动态");
        return f;
    }

    private static JsonObject commentOf(Store st, Req q) {
        int id = q.num("id", 0);
        return st.comments.stream().filter(c -> i(c, "id") == id).findFirst().orElseThrow(() -> ApiError.of("评论不存在"));
    }

    /** Adds me to a likes list, or (when it is a toggle) takes me out if there already. */
    private static void toggle(JsonObject o, String me, boolean isToggle) {
        JsonArray likes = o.has("likes") ? o.getAsJsonArray("likes") : new JsonArray();
        JsonArray next = new JsonArray();
        boolean had = false;
        for (int n = 0; n < likes.size(); n++) {
            if (likes.get(n).getAsString().equals(me)) had = true;
            else next.add(likes.get(n));
        }
        if (!had || !isToggle) next.add(new JsonPrimitive(me));
        o.add("likes", next);
    }

    /** Newest-first posts that pass the filter and are not hidden by the caller's reports. */
    private static List<JsonObject> feeds(Store st, Req q, Predicate<JsonObject> filter) {
        int me = q.optUid();
        Set<String> hiddenFeeds = st.reports.stream().filter(x -> i(x, "userId") == me).map(x -> s(x, "targetFeedId")).collect(Collectors.toSet());
        Set<String> hiddenUsers = VenueApi.hiddenUsers(st, me);
        List<JsonObject> list = st.feeds.stream().filter(filter)
                .filter(f -> !hiddenFeeds.contains(s(f, "id")) && !hiddenUsers.contains(s(f, "userId")))
                .sorted(Comparator.comparing((JsonObject f) -> s(f, "createdAt")).reversed())
                .map(f -> st.feed(f, me)).collect(Collectors.toList());
        return page(list, q.num("pageNum", 1), q.num("pageSize", 0), q);
    }

    /** DynamicCommentListResponse with its replies. */
    private static JsonObject comment(Store st, JsonObject c, int me) {
        JsonObject u = st.user(i(c, "userId"));
        JsonObject parent = st.comments.stream().filter(p -> i(p, "id") == i(c, "parentId")).findFirst().orElse(null);
        List<JsonObject> replies = i(c, "rootId") != 0 ? null : st.comments.stream().filter(x -> i(x, "rootId") == i(c, "id"))
                .sorted(Comparator.comparing((JsonObject x) -> s(x, "createTime"))).map(x -> comment(st, x, me)).collect(Collectors.toList());
        return obj("id", i(c, "id"), "content", s(c, "content"), "userId", i(c, "userId"), "username", s(u, "nickname"),
                "avatar", s(u, "coverImg"), "createTime", s(c, "createTime"), "stars", strings(c, "likes").size(),
                "isLike", strings(c, "likes").contains(String.valueOf(me)) ? 1 : 0,
                "replyId", parent == null || i(c, "rootId") == 0 ? null : i(parent, "userId"),
                "replyName", parent == null || i(c, "rootId") == 0 ? null : s(st.user(i(parent, "userId")), "nickname"),
                "reply", replies, "ipAddress", "上海", "sportType", s(st.feed(i(c, "articleId")), "itemName"));
    }
}
