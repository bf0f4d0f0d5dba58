/*
 * Stand-in of the app server's account endpoints: SMS codes, tokens, login (code, password, one-tap,
 * WeChat), registration, password reset, profile and head icon, logout, account cancellation, privacy
 * version, feedback. Seeded from stubs/server/data/users.json. See stubs/server/README.md.
 */
package stubserver;

import static stubserver.StubServer.blanks;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;
import static stubserver.StubServer.str;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class UserApi {
    /** The text fields of the app's UserDetail: always sent, "" when unset. */
    static final String[] TEXT = {"phone", "wxUid", "zfbUid", "tbUid", "dataOrigin", "dataStatus", "dataFromDevice",
            "dataVersion", "dataId", "productCode", "updateUserId", "createUserId", "extendJsonData", "userName",
            "realName", "age", "gender", "idNumber", "birthday", "residence", "marryInfo", "historyInfo",
            "operationInfo", "allergyInfo", "familyInfo", "tasteInfo", "headIcon", "createTime", "updateTime",
            "occupation", "nation", "socialNumber", "password"};
    /** The fields user/info/edit overwrites. */
    static final String[] EDITABLE = {"userName", "gender", "birthday", "residence", "marryInfo", "historyInfo",
            "operationInfo", "allergyInfo", "familyInfo", "tasteInfo", "idNumber"};
    static final String LOGIN = "login";
    static final String CANCEL = "cancel";

    private final StubServer server;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** phone|purpose -> code not yet used; issued keeps the last code issued, used or not. */
    private final Map<String, String> pending = new HashMap<>();
    private final Map<String, String> issued = new HashMap<>();
    private final Set<String> cancelVerified = new HashSet<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId;
    String privacyVersion;

    UserApi(StubServer server) {
        this.server = server;
        JsonObject seed = server.seed("users.json");
        privacyVersion = str(seed, "privacyVersion");
        for (JsonObject u : StubServer.objects(seed.getAsJsonArray("users"))) {
            String password = str(u, "password");
            u.addProperty("password", "");
            add(u);
            if (!password.isEmpty()) {
                passwords.put(str(u, "phone"), hash(password));
            }
        }

        server.api("user/smscode/get", this::sendCode);
        server.api("user/login/smscode", this::loginByCode);
        server.api("user/login/password", this::loginByPassword);
        server.api("user/user/register", this::register);
        server.api("user/password/reset", this::resetPassword);
        server.api("user/oneclicklogin", this::oneTap);
        server.api("user/check_wx_uid", this::checkWechat);
        server.api("user/wx_bind", this::bindWechat);
        server.api("user/info/get", this::info);
        server.api("user/info/edit", this::edit);
        server.api("user/headIcon", this::headIcon);
        server.api("user/set_last_time", this::lastTime);
        server.api("user/level", this::level);
        server.api("user/logout", this::logout);
        server.api("user/smscode/cancel", this::sendCancelCode);
        server.api("user/cancel/smscode", this::checkCancelCode);
        server.api("user/cancel", this::cancel);
        server.api("system/version", r -> ok("", obj("systemVersion", privacyVersion)));
        server.api("feedback", this::feedback);
        server.routes.put("/stub/smscode", this::readCode);
        server.routes.put("/stub/privacy", r -> {
            privacyVersion = String.valueOf(Integer.parseInt(r.get("systemVersion")));
            return ok("", obj("systemVersion", privacyVersion));
        });
    }

    // ---------------------------------------------------------------- store

    private JsonObject add(JsonObject u) {
        blanks(u, TEXT);
        nextId = Math.max(nextId, num(u, "id"));
        for (String key : new String[]{"userLevelValue", "isStar", "isDelete", "status"}) {
            u.addProperty(key, num(u, key));
        }
        users.put(str(u, "phone"), u);
        return u;
    }

    private JsonObject create(String phone) {
        String time = StubServer.now();
        return add(obj("id", ++nextId, "phone", phone, "createTime", time, "updateTime", time, "status", 1));
    }

    JsonObject byPhone(String phone) {
        return phone == null ? null : users.get(phone);
    }

    JsonObject byId(int id) {
        for (JsonObject u : users.values()) {
            if (num(u, "id") == id) {
                return u;
            }
        }
        return null;
    }

    /**
     * The user a request comes from: the first token among header "token", header "Authorization"
     * (Bearer), query "token", form "token" (empty ones skipped) and form "String" that is valid.
     */
    JsonObject current(StubServer.Req r) {
        List<String> candidates = new ArrayList<>();
        candidates.add(r.header("token"));
        String auth = r.header("Authorization");
        candidates.add(auth == null ? null : auth.replaceFirst("^Bearer ", ""));
        candidates.addAll(r.query.getOrDefault("token", new ArrayList<>()));
        candidates.addAll(r.form.getOrDefault("token", new ArrayList<>()));
        candidates.addAll(r.form.getOrDefault("String", new ArrayList<>()));
        for (String token : candidates) {
            if (token != null && !token.isEmpty() && tokens.containsKey(token)) {
                return users.get(tokens.get(token));
            }
        }
        return null;
    }

    static JsonObject notLoggedIn() {
        return reply(401, "请先登录", null);
    }

    private String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "phone"));
        return token;
    }

    private void revokeAll(String phone) {
        tokens.values().removeIf(phone::equals);
    }

    /** {token, userInfo}: what every login answers in data. */
    private JsonObject session(JsonObject user) {
        return obj("token", issueToken(user), "userInfo", user.deepCopy());
    }

    private static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- SMS codes

    /** Issues a 4-digit code for phone and purpose; there is no SMS gateway, so it is logged and kept for /stub/smscode. */
    private String issue(String phone, String purpose) {
        String code = String.format("%04d", random.nextInt(10000));
        pending.put(phone + "|" + purpose, code);
        issued.put(phone + "|" + purpose, code);
        System.out.println("[stub] SMS code for " + phone + " (" + purpose + "): " + code);
        return code;
    }

    /** Accepts a code once. */
    boolean takeCode(String phone, String purpose, String code) {
        String key = phone + "|" + purpose;
        if (code == null || code.isEmpty() || !code.equals(pending.get(key))) {
            return false;
        }
        pending.remove(key);
        return true;
    }

    private Object readCode(StubServer.Req r) throws StubServer.Status {
        String code = issued.get(r.get("phone") + "|" + r.get("purpose", LOGIN));
        if (code == null) {
            throw new StubServer.Status(404, "no code issued");
        }
        return code;
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private Object sendCode(StubServer.Req r) {
        String phone = r.get("phone");
        if (!isPhone(phone)) {
            return fail("请输入正确的手机号");
        }
        issue(phone, LOGIN);
        return ok("验证码已发送", null);
    }

    // ---------------------------------------------------------------- login, registration

    /** A failed login: data {message, status} for the org.json handlers; status "1" = phone not registered. */
    private static JsonObject loginFailed(String message, String status) {
        return reply(500, message, obj("code", 500, "message", message, "status", status));
    }

    private Object loginByCode(StubServer.Req r) {
        String phone = r.get("phone");
        if (!takeCode(phone, LOGIN, r.get("smsCode", "code"))) {
            return loginFailed("验证码错误", "0");
        }
        JsonObject user = byPhone(phone);
        return ok("登录成功", session(user != null ? user : create(phone)));
    }

    /** data carries the session twice: as {token, userInfo} for Retrofit and as {code, data{token}} for the org.json handlers. */
    private Object loginByPassword(StubServer.Req r) {
        String phone = r.get("phone");
        JsonObject user = byPhone(phone);
        if (user == null) {
            return loginFailed("该手机号未注册", "1");
        }
        String password = r.get("password", "pwd");
        if (password == null || !hash(password).equals(passwords.get(phone))) {
            return loginFailed("手机号或密码错误", "0");
        }
        JsonObject data = session(user);
        data.addProperty("code", 200);
        data.add("data", obj("token", str(data, "token")));
        return ok("登录成功", data);
    }

    private Object register(StubServer.Req r) {
        String phone = r.get("phone");
        String password = r.get("password", "pwd");
        if (!isPhone(phone) || password == null || password.isEmpty()) {
            return reply(500, "请输入手机号和密码", obj("message", "请输入手机号和密码"));
        }
        if (byPhone(phone) != null) {
            return reply(500, "该手机号已注册", obj("message", "该手机号已注册"));
        }
        if (!takeCode(phone, LOGIN, r.get("smsCode", "code"))) {
            return reply(500, "验证码错误", obj("message", "验证码错误"));
        }
        JsonObject user = create(phone);
        passwords.put(phone, hash(password));
        return ok("注册成功", session(user));
    }

    private Object resetPassword(StubServer.Req r) {
        String phone = r.get("phone");
        String password = r.get("password", "newPassword", "pwd");
        if (byPhone(phone) == null) {
            return reply(500, "该手机号未注册", obj("message", "该手机号未注册"));
        }
        if (password == null || password.isEmpty()) {
            return reply(500, "请输入新密码", obj("message", "请输入新密码"));
        }
        if (!takeCode(phone, LOGIN, r.get("smsCode", "code"))) {
            return reply(500, "验证码错误", obj("message", "验证码错误"));
        }
        passwords.put(phone, hash(password));
        return ok("密码重置成功", null);
    }

    /** The one-tap stand-in hands the app "onetap:" + phone as its token. */
    private Object oneTap(StubServer.Req r) {
        String token = r.get("alitoken");
        String phone = token != null && token.startsWith("onetap:") ? token.substring(7) : null;
        if (!isPhone(phone)) {
            return fail("一键登录失败");
        }
        JsonObject user = byPhone(phone);
        return ok("登录成功", session(user != null ? user : create(phone)));
    }

    /** 500 means no account is linked to this openid (the app then binds a phone). */
    private Object checkWechat(StubServer.Req r) {
        String openid = r.get("wxUid", "openid");
        if (openid != null && !openid.isEmpty()) {
            for (JsonObject user : users.values()) {
                if (openid.equals(str(user, "wxUid"))) {
                    return ok("登录成功", session(user));
                }
            }
        }
        return fail("该微信未绑定手机号");
    }

    private Object bindWechat(StubServer.Req r) {
        String phone = r.get("phone");
        String openid = r.get("wxUid", "openid", "openId");
        if (openid == null || openid.isEmpty()) {
            return fail("缺少微信标识");
        }
        for (JsonObject other : users.values()) {
            if (openid.equals(str(other, "wxUid")) && !str(other, "phone").equals(phone)) {
                return fail("该微信已绑定其他手机号");
            }
        }
        if (!takeCode(phone, LOGIN, r.get("smsCode", "code"))) {
            return fail("验证码错误");
        }
        JsonObject user = byPhone(phone);
        if (user == null) {
            user = create(phone);
        }
        user.addProperty("wxUid", openid);
        return ok("绑定成功", session(user));
    }

    // ---------------------------------------------------------------- profile

    private Object info(StubServer.Req r) {
        JsonObject user = current(r);
        return user == null ? notLoggedIn() : ok("", user.deepCopy());
    }

    private Object edit(StubServer.Req r) {
        JsonObject user = current(r);
        if (user == null) {
            return notLoggedIn();
        }
        for (String key : EDITABLE) {
            String value = r.get(key);
            if (value != null) {
                user.addProperty(key, value);
            }
        }
        user.addProperty("updateTime", StubServer.now());
        return ok("保存成功", null);
    }

    /** Multipart part "file": stored and served back; message is its URL. */
    private Object headIcon(StubServer.Req r) {
        JsonObject user = current(r);
        if (user == null) {
            return notLoggedIn();
        }
        byte[] image = r.files.get("file");
        if (image == null || image.length == 0) {
            return fail("请选择图片");
        }
        String name = "head/" + num(user, "id") + "-" + UUID.randomUUID().toString().substring(0, 8) + ".jpg";
        server.files.put(name, new StubServer.Raw(image, "image/jpeg"));
        String url = server.fileUrl(name);
        user.addProperty("headIcon", url);
        user.addProperty("updateTime", StubServer.now());
        return ok(url, null);
    }

    private Object lastTime(StubServer.Req r) {
        JsonObject user = current(r);
        if (user == null) {
            return notLoggedIn();
        }
        user.addProperty("lastTime", StubServer.now());
        return ok("", null);
    }

    private Object level(StubServer.Req r) {
        JsonObject user = current(r);
        return user == null ? notLoggedIn() : ok("", obj("userLevelValue", num(user, "userLevelValue")));
    }

    /** Revokes every token of the user the token names, or without a valid token, of the phone sent. */
    private Object logout(StubServer.Req r) {
        JsonObject user = current(r);
        if (user != null) {
            revokeAll(str(user, "phone"));
        } else if (byPhone(r.get("phone")) != null) {
            revokeAll(r.get("phone"));
        }
        return ok("退出成功", null);
    }

    // ---------------------------------------------------------------- account cancellation

    private Object sendCancelCode(StubServer.Req r) {
        String phone = r.get("phone");
        if (byPhone(phone) == null) {
            return fail("该手机号未注册");
        }
        issue(phone, CANCEL);
        return ok("验证码已发送", null);
    }

    private Object checkCancelCode(StubServer.Req r) {
        String phone = r.get("phone");
        if (byPhone(phone) == null || !takeCode(phone, CANCEL, r.get("smsCode", "code"))) {
            return fail("验证码错误");
        }
        cancelVerified.add(phone);
        return ok("验证成功", null);
    }

    /** Needs a checked cancel code; removes the user, its tokens and everything kept for it. */
    private Object cancel(StubServer.Req r) {
        JsonObject user = current(r);
        if (user == null) {
            return notLoggedIn();
        }
        String phone = str(user, "phone");
        if (!cancelVerified.remove(phone)) {
            return fail("请先完成短信验证");
        }
        users.remove(phone);
        passwords.remove(phone);
        revokeAll(phone);
        server.reports.forget(num(user, "id"));
        server.music.forget(num(user, "id"));
        return ok("注销成功", null);
    }

    private Object feedback(StubServer.Req r) {
        JsonObject user = current(r);
        if (user == null) {
            return notLoggedIn();
        }
        String advice = r.get("advice");
        if (advice == null || advice.trim().isEmpty()) {
            return fail("请输入反馈内容");
        }
        feedback.add(obj("userId", num(user, "id"), "advice", advice, "createTime", StubServer.now()));
        System.out.println("[stub] feedback from " + str(user, "phone") + ": " + advice);
        return ok("提交成功", null);
    }
}
