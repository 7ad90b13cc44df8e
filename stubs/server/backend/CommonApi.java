// Part of the backend stand-in (see BackendServer): upload tokens and the upload itself (in place
// of Qiniu: POST upload, then GET files/<key>), the app version check, dictionaries and start-up.
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static backend.Store.*;

final class CommonApi {
    private CommonApi() {
    }

    static void register(Map<String, Api> r, Store st) {
        Map<String, String> uploadTokens = new HashMap<>();
        r.put("common/getQiniuPhotoUploadToken", q -> uploadToken(st, q, uploadTokens, "photo", ".png"));
        r.put("common/getQiniuVideoUploadToken", q -> uploadToken(st, q, uploadTokens, "video", ".mp4"));
        r.put("upload", q -> {
            String key = q.str("key");
            if (!key.equals(uploadTokens.get(q.str("token")))) throw new ApiError(401, "上传凭证无效");
            byte[] file = q.files.get("file");
            if (file == null) throw new ApiError(400, "没有文件");
            st.files.put(key, file);
            uploadTokens.remove(q.str("token"));
            // The hash is Arrays.hashCode in hex, not the SHA-1-based etag that Qiniu returns.
            return obj("key", key, "hash", Integer.toHexString(java.util.Arrays.hashCode(file)));
        });

        r.put("system/version/getNewVersionById", q -> {
            JsonObject v = st.seed.getAsJsonObject("version");
            if (compareVersions(s(v, "versionName"), q.str("versionNumber")) <= 0) return null;
            JsonObject out = v.deepCopy();
            out.addProperty("versionUrl", st.base + "files/sport-" + s(v, "versionName") + ".apk");
            out.addProperty("createBy", "admin");
            out.addProperty("updateBy", "admin");
            out.addProperty("updateTime", s(v, "createTime"));
            return out;
        });
        r.put("system/dict/data/type/getDictType", q -> {
            JsonObject dict = st.seed.getAsJsonObject("dict");
            if (!dict.has(q.str("dictType"))) throw ApiError.of("字典不存在");
            return dict.get(q.str("dictType"));
        });
        r.put("index/loadStart.do", q -> "ok");
    }

    /** RoomTokenEntity: a one-time token bound to a fresh key; the app links domain + "/" + fileName. */
    private static JsonObject uploadToken(Store st, Req q, Map<String, String> tokens, String kind, String ext) {
        int me = q.uid();
        String name = q.str("name");
        int dot = name.lastIndexOf('.');
        String suffix = dot >= 0 && name.length() - dot <= 5 ? name.substring(dot) : ext;
        String key = kind + "/" + me + "/" + UUID.randomUUID().toString().replace("-", "") + suffix;
        // A random single-use token, not Qiniu's access key, signature and encoded upload policy
        // joined by colons, which holds until the policy's deadline.
        String token = "up-" + UUID.randomUUID();
        tokens.put(token, key);
        return obj("fileName", key, "token", token, "domain", st.base + "files");
    }

    /** Compares dotted version names: 1.15 > 1.14 > 1.9. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int n = 0; n < Math.max(x.length, y.length); n++) {
            int p = n < x.length ? parse(x[n]) : 0, q = n < y.length ? parse(y[n]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
