// Part of the backend stand-in (see BackendServer): login, profile, follows, medals, wallet and
// real-name endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import static backend.Store.*;

/**
 * Registers handlers on the shared route map that read and change the in-memory Store: one-time
 * login codes, account creation and tokens, profile and coach fields, follows, medals, a wallet
 * balance with its log lines, and real-name checks. sendCode keeps one random four-digit code per
 * phone and prints it to standard output; checkCode must match it and then removes it, so each
 * code works once, and a first login with an unknown phone runs register before login issues a
 * token mapped to the user id. Handlers get the caller through q.user() and write straight into
 * that user's JsonObject, so later reads see the change. withdraw and credit update the wallet
 * strings and append to balanceLogs together; withdraw refuses an amount that is not positive or
 * is above the balance. Face certification needs a set order: initializeFaceCertify stores a
 * certifyId that faceCertifyCallBack must send back before faceAuth becomes "1", and failures are
 * thrown as ApiError.of with a user-facing message.
 */
final class UserApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private UserApi() {
    }

    static void register(Map<String, Api> r, Store st) {
        // ---- login ----
        r.put("sendMessage", q -> {
            sendCode(st, q.str("phoneNumber"));
            return null;
        });
        r.put("login/sendPhoneCodeByAli", q -> {
            sendCode(st, q.str("phone"));
            return "验证码已发送";
        });
        r.put("loginCodeApp", q -> {
            String phone = q.str("phoneNumber");
            checkCode(st, phone, q.str("code"));
            JsonObject u = st.userByPhone(phone);
            if (u == null) u = register(st, phone);
            q.tokenOut = login(st, u);
            return st.userBase(u);
        });
        r.put("oneKeyLogin", q -> {
            throw ApiError.of("本机号码校验失败，请使用验证码登录");
        });
        r.put("golf/deactivateAccount", q -> {
            JsonObject u = q.user();
            int id = i(u, "id");
            st.users.remove(u);
            st.tokens.values().removeIf(v -> v == id);
            st.follows.removeIf(f -> i(f, "from") == id || i(f, "to") == id);
            return null;
        });

        // ---- profile ----
        r.put("user/userCenter", q -> st.userBase(q.user()));
        r.put("user/info", q -> st.userInfo(q.user()));
        r.put("user/update", q -> {
            JsonObject u = q.user();
            for (String k : new String[]{"coverImg", "topBackImage", "gender", "nickname", "description", "birthday", "regularCity"}) {
                if (q.json.has(k) && !q.json.get(k).isJsonNull()) u.addProperty(k, q.json.get(k).getAsString());
            }
            for (JsonObject info : objs(q.json, "sportInfoList")) {
                JsonObject x = sportEntry(u, s(info, "sportType"));
                for (String k : new String[]{"playingYears", "bestPerformance", "regularVenue", "regularCity"}) {
                    if (info.has(k) && !info.get(k).isJsonNull()) x.add(k, info.get(k));
                }
            }
            return null;
        });
        r.put("user/updatePhoneNumber", q -> {
            JsonObject u = q.user();
            String phone = q.str("newPhone");
            checkCode(st, phone, q.str("code"));
            if (st.userByPhone(phone) != null) throw ApiError.of("该手机号已绑定其他账号");
            u.addProperty("phone", phone);
            return null;
        });
        r.put("user/otherInfo", q -> {
            JsonObject u = st.user(q.num("userId", 0));
            if (u == null) throw ApiError.of("用户不存在");
            return st.teacher(u, q.str("sportType"), q.optUid());
        });
        r.put("system/user/profile/getUserInfo", q -> st.personBase(q.user()));
        r.put("golf/teacherInformation/teacherSelfInfo", q -> st.personBase(q.user()));
        r.put("golf/teacherInformation/editTeacherInfo", q -> {
            JsonObject u = q.user();
            setIfSent(q, u, "nickName", "nickname");
            setIfSent(q, u, "avater", "coverImg");
            setIfSent(q, u, "sex", "gender");
            setIfSent(q, u, "teacherDescription", "description");
            setIfSent(q, u, "regularCity", "regularCity");
            setIfSent(q, u, "regularVenue", "regularVenue");
            setIfSent(q, u, "bestPerformance", "bestPerformance");
            setIfSent(q, u, "price", "pricing");
            setIfSent(q, u, "industry", "industry");
            return null;
        });
        r.put("golf/teacherInfoEdit/editTeacherInfoBackTopImg", q -> {
            q.user().addProperty("topBackImage", q.str("topImage"));
            return null;
        });
        r.put("golf/teacherInformation/editTeacher", q -> {
            q.user().addProperty("bookingEnabled", q.num("bookingEnabled", 0));
            return null;
        });
        r.put("golf/teacherInfoEdit/addFeedback", q -> {
            if (q.str("feedBackStr").isEmpty()) throw ApiError.of("请输入反馈内容");
            st.feedbacks.add(obj("userId", q.uid(), "content", q.str("feedBackStr"), "createTime", now()));
            return null;
        });
        r.put("user/teachTagList", q -> strings(st.seed, "teachTags"));
        r.put("user/addTeachTag", q -> {
            JsonObject u = q.user();
            JsonArray tags = u.has("teachTag") ? u.getAsJsonArray("teachTag") : new JsonArray();
            String tag = s(q.json, "content");
            if (!tag.isEmpty() && !strings(u, "teachTag").contains(tag)) tags.add(tag);
            u.add("teachTag", tags);
            return null;
        });
        r.put("feedOperate/spotterUser", q -> {
            st.reports.add(obj("userId", q.uid(), "targetUserId", q.str("targetId"), "remarks", q.str("remarks"), "createTime", now()));
            return null;
        });

        // ---- follows ----
        r.put("fans/followUser", q -> {
            int me = q.uid(), to = q.num("userId", 0);
            if (st.user(to) == null) throw ApiError.of("用户不存在");
            if (me == to) throw ApiError.of("不能关注自己");
            if (!st.follows(me, to)) {
                st.follows.add(obj("from", me, "to", to, "createTime", now()));
                MessageApi.addSystem(st, to, 30, "关注了你", obj("userId", String.valueOf(me)));
            }
            // The app's follow observer takes a non-null body: the followed user's fan count.
            return st.fansCount(to);
        });
        r.put("fans/cancelFollowUser", q -> {
            int me = q.uid(), to = q.num("userId", 0);
            st.follows.removeIf(f -> i(f, "from") == me && i(f, "to") == to);
            return st.fansCount(to);
        });
        r.put("fans/getFollowList", q -> {
            int uid = q.str("userId").isEmpty() ? q.uid() : q.num("userId", 0);
            boolean fans = q.num("queryType", 0) == 1;
            String key = q.str("nickName");
            List<JsonObject> all = st.follows.stream()
                    .filter(f -> i(f, fans ? "to" : "from") == uid)
                    .map(f -> {
                        int other = i(f, fans ? "from" : "to");
                        JsonObject u = st.user(other);
                        boolean each = st.follows(uid, other) && st.follows(other, uid);
                        return u == null ? null : obj("userName", s(u, "nickname"), "avatar", s(u, "coverImg"), "userId", other,
                                "isEach", each ? 1 : 0, "state", fans ? (each ? 1 : 0) : 1, "description", s(u, "description"),
                                "createTime", s(f, "createTime"));
                    })
                    .filter(o -> o != null && s(o, "userName").contains(key))
                    .collect(Collectors.toList());
            int size = Math.max(1, q.num("pageSize", 20));
            return obj("total", all.size(), "pages", (all.size() + size - 1) / size,
                    "records", page(all, q.num("pageNum", 1), size, null));
        });

        // ---- medals ----
        r.put("medal/medalWall", q -> {
            JsonObject u = q.str("userId").isEmpty() ? q.user() : st.user(q.num("userId", 0));
            if (u == null) throw ApiError.of("用户不存在");
            List<Integer> have = ints(u, "medals");
            int wear = i(u, "wearMedalId");
            List<JsonObject> items = st.medals.stream().map(m -> obj("medalId", s(m, "id"), "remark", s(m, "conditionDescription"),
                    "userId", s(u, "id"), "wearFlag", i(m, "id") == wear ? 1 : 0, "getFlag", have.contains(i(m, "id")),
                    "conditionDescription", s(m, "conditionDescription"), "createTime", "", "id", i(m, "id"),
                    "imageUrl", s(m, "imageUrl"), "name", s(m, "name"), "notGetImageUrl", s(m, "notGetImageUrl"),
                    "validDuration", i(m, "validDuration"))).collect(Collectors.toList());
            JsonObject worn = st.medal(wear);
            return obj("medalHave", String.valueOf(have.size()), "nickname", s(u, "nickname"), "coverImg", s(u, "coverImg"),
                    "wearInfo", worn == null || !have.contains(wear) ? null : obj("id", wear, "userId", i(u, "id"), "medalId", wear,
                            "validDuration", s(worn, "validDuration"), "expiredTime", LocalDate.now().plusDays(i(worn, "validDuration")) + " 00:00:00",
                            "wearFlag", 1, "createTime", now(), "name", s(worn, "name"), "imageUrl", s(worn, "imageUrl"),
                            "notGetImageUrl", s(worn, "notGetImageUrl"), "conditionDescription", s(worn, "conditionDescription")),
                    "data", items);
        });
        r.put("medal/wearMedal", q -> {
            JsonObject u = q.user();
            int medal = q.num("wearMedalId", 0);
            if (!ints(u, "medals").contains(medal)) throw ApiError.of("尚未获得该勋章");
            u.addProperty("wearMedalId", medal);
            return null;
        });

        // ---- wallet ----
        r.put("walletAccount/request/checkBalance", q -> {
            JsonObject w = q.user().getAsJsonObject("wallet");
            return obj("balance", money(dec(s(w, "balance"))), "pendingWithdrawal", money(dec(s(w, "pendingWithdrawal"))),
                    "totalCashWithdrawals", money(dec(s(w, "totalCashWithdrawals"))));
        });
        r.put("sportBalanceLog/list", q -> {
            int uid = q.uid();
            String month = q.str("year").isEmpty() ? "" : String.format("%s-%02d", q.str("year"), q.num("month", 1));
            List<JsonObject> logs = st.balanceLogs.stream().filter(l -> i(l, "userId") == uid)
                    .filter(l -> month.isEmpty() || s(l, "createTime").startsWith(month))
                    .sorted((a, b) -> s(b, "createTime").compareTo(s(a, "createTime")))
                    .map(l -> obj("accountBalance", s(l, "balanceAfter"), "addOrSub", i(l, "addOrSub"), "balance", s(l, "amount"),
                            "createTime", s(l, "createTime"), "id", i(l, "id"), "logType", i(l, "logType"), "remark", s(l, "remark"),
                            "updateTime", s(l, "createTime"), "userId", uid, "userType", 0, "withdrawalStatus", i(l, "withdrawalStatus"),
                            "logCategory", s(l, "logCategory")))
                    .collect(Collectors.toList());
            return page(logs, q.num("pageNum", 1), q.num("pageSize", 0), q);
        });
        r.put("alipayWithdrawal/request/addTransactions", q -> {
            JsonObject u = q.user();
            if (s(q.json, "withdrawalAccount").isEmpty() || s(q.json, "withdrawalAccountUsername").isEmpty()) throw ApiError.of("请填写支付宝账号和姓名");
            withdraw(st, u, dec(s(q.json, "withdrawalAmount")), "提现到支付宝 " + s(q.json, "withdrawalAccount"));
            return "提现申请已提交";
        });
        r.put("golf/request/addTransactions", q -> {
            JsonObject u = q.user();
            if (q.str("alipayAccount").isEmpty()) throw ApiError.of("请填写支付宝账号");
            withdraw(st, u, dec(st.balance(u)), "提现到支付宝 " + q.str("alipayAccount"));
            return null;
        });
        r.put("golf/transactions/transationsList", q -> {
            int uid = q.uid();
            List<JsonObject> logs = st.balanceLogs.stream().filter(l -> i(l, "userId") == uid)
                    .sorted((a, b) -> s(b, "createTime").compareTo(s(a, "createTime")))
                    // WalletDetailAdapter signs the amount itself: status 0 "+", any other "-".
                    .map(l -> obj("amountChange", s(l, "amount"), "source", s(l, "logCategory"),
                            "createdAt", s(l, "createTime"), "transactionStatus", i(l, "addOrSub") == 1 ? 0 : 1))
                    .collect(Collectors.toList());
            return page(logs, q.num("pageNum", 1), q.num("pageSize", 0), q);
        });

        // ---- real name ----
        r.put("idCardAuth/info", q -> idCard(q.user()));
        r.put("idCardAuth/image", q -> {
            JsonObject u = q.user();
            if (q.str("idCardFront").isEmpty() || q.str("idCardBack").isEmpty()) throw ApiError.of("请上传身份证正反面");
            u.addProperty("idCardFront", q.str("idCardFront"));
            u.addProperty("idCardBack", q.str("idCardBack"));
            u.addProperty("ocrAuth", "1");
            return idCard(u);
        });
        r.put("idCardAuth/initializeFaceCertify", q -> {
            JsonObject u = q.user();
            if (q.str("certName").isEmpty() || !q.str("certNo").matches("\\d{17}[\\dXx]")) throw ApiError.of("请输入正确的姓名和身份证号");
            String certifyId = UUID.randomUUID().toString().replace("-", "");
            u.addProperty("certifyId", certifyId);
            return certifyId;
        });
        r.put("idCardAuth/faceCertifyCallBack", q -> {
            JsonObject u = q.user();
            if (!q.str("certifyId").equals(s(u, "certifyId"))) throw ApiError.of("认证信息已过期，请重新认证");
            u.addProperty("realName", q.str("cardName"));
            u.addProperty("idNumber", q.str("cardNo"));
            u.addProperty("faceAuth", "1");
            return null;
        });
    }

    static void sendCode(Store st, String phone) {
        if (!phone.matches("1\\d{10}")) throw ApiError.of("请输入正确的手机号");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        st.codes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
    }

    static void checkCode(Store st, String phone, String code) {
        if (code.isEmpty() || !code.equals(st.codes.get(phone))) throw ApiError.of("验证码错误");
        st.codes.remove(phone);
    }

    static JsonObject register(Store st, String phone) {
        JsonObject u = obj("id", st.nextId("user", st.users), "phone", phone, "nickname", "用户" + phone.substring(7),
                "gender", "0", "birthday", "", "coverImg", "", "topBackImage", "", "description", "", "regularCity", "",
                "passCoachApply", false, "bookingEnabled", 0, "sports", new JsonArray(), "courses", new JsonArray(),
                "wallet", obj("balance", "0.00", "pendingWithdrawal", "0.00", "totalCashWithdrawals", "0.00"),
                "medals", new JsonArray());
        st.users.add(u);
        return u;
    }

    static String login(Store st, JsonObject u) {
        String token = "tk" + i(u, "id") + "-" + UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, i(u, "id"));
        return token;
    }

    /** The user's entry for a sport, created when missing. */
    static JsonObject sportEntry(JsonObject u, String sport) {
        JsonObject x = sportOf(u, sport);
        if (x == null) {
            x = obj("sportType", sport, "teacherType", 0, "applyType", 0, "auditStatus", 0);
            if (!u.has("sports")) u.add("sports", new JsonArray());
            u.getAsJsonArray("sports").add(x);
        }
        return x;
    }

    private static void setIfSent(Req q, JsonObject u, String param, String field) {
        if (!q.str(param).isEmpty()) u.addProperty(field, q.str(param));
    }

    /** Moves money out of the balance into withdrawals; refuses more than the balance. */
    static void withdraw(Store st, JsonObject u, BigDecimal amount, String remark) {
        JsonObject w = u.getAsJsonObject("wallet");
        BigDecimal balance = dec(s(w, "balance"));
        if (amount.signum() <= 0) throw ApiError.of("请输入提现金额");
        if (amount.compareTo(balance) > 0) throw ApiError.of("提现金额不能大于可提现余额");
        BigDecimal left = balance.subtract(amount);
        w.addProperty("balance", money(left));
        w.addProperty("totalCashWithdrawals", money(dec(s(w, "totalCashWithdrawals")).add(amount)));
        st.balanceLogs.add(obj("id", st.nextId("balanceLog", st.balanceLogs), "userId", i(u, "id"), "addOrSub", 0,
                "amount", money(amount), "balanceAfter", money(left), "logType", 2, "logCategory", "提现", "remark", remark,
                "withdrawalStatus", 0, "createTime", now()));
    }

    /** Adds money to a user's balance with a log line (coach fee, refund). */
    static void credit(Store st, JsonObject u, BigDecimal amount, int logType, String category, String remark) {
        if (u == null || amount.signum() <= 0) return;
        JsonObject w = u.getAsJsonObject("wallet");
        BigDecimal after = dec(s(w, "balance")).add(amount);
        w.addProperty("balance", money(after));
        st.balanceLogs.add(obj("id", st.nextId("balanceLog", st.balanceLogs), "userId", i(u, "id"), "addOrSub", 1,
                "amount", money(amount), "balanceAfter", money(after), "logType", logType, "logCategory", category,
                "remark", remark, "withdrawalStatus", 0, "createTime", now()));
    }

    static JsonObject idCard(JsonObject u) {
        return obj("userId", s(u, "id"), "name", s(u, "realName"), "idNumber", s(u, "idNumber"),
                "idCardFront", s(u, "idCardFront"), "idCardBack", s(u, "idCardBack"), "ocrAuth", s(u, "ocrAuth"),
                "faceAuth", s(u, "faceAuth").isEmpty() ? "0" : s(u, "faceAuth"));
    }
}
