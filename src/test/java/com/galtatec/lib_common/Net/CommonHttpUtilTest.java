/*
 * Checks that the favourites calls act for the user whose token is stored. Before any sign-in the
 * list call answers code 401. After a sign-in and two favourites added straight at the server, the
 * list holds both, and one removal call empties it. The reply helper turns each asynchronous
 * OkHttp callback into a returned JSON object by idling the main looper until the body has been
 * parsed.
 */
package com.galtatec.lib_common.Net;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.TestAccount;
import com.galtatec.lib_common.TestWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** The favourites calls as the music screens make them: the stored token says whose list it is. */
@RunWith(RobolectricTestRunner.class)
public class CommonHttpUtilTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** The reply a call hands its callback. */
    private static JSONObject reply(java.util.function.Consumer<Callback> call) {
        // A one-slot array, because the anonymous callback can only capture an effectively final
        // local but must still hand the parsed reply back.
        JSONObject[] reply = new JSONObject[1];
        call.accept(new Callback() {
            // A failed call records nothing, so reply stays null and TestWait.until ends in an
            // AssertionError instead of a hang.
            @Override
            public void onFailure(Call c, IOException e) {
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                reply[0] = JSONObject.parseObject(response.body().string());
            }
        });
        TestWait.until(() -> reply[0] != null);
        return reply[0];
    }

    @Test
    public void favouritesAreTheStoredUsersAndGoInOneRemoval() throws Exception {
        assertEquals(401, reply(cb -> CommonHttpUtil.getFavList(app, cb)).getIntValue("code"));

        String token = TestAccount.signIn(app, "13777100061");
        TestAccount.post("my_music/add_favorite?token=" + token + "&musicId=5", null);
        TestAccount.post("my_music/add_favorite?token=" + token + "&musicId=9", null);

        JSONObject list = reply(cb -> CommonHttpUtil.getFavList(app, cb));
        assertEquals(200, list.getIntValue("code"));
        assertEquals(2, list.getJSONArray("data").size());

        // As MusicFavListFragment sends the checked ids: ArrayList.toString().
        assertEquals(200, reply(cb -> CommonHttpUtil.removeMultilFavList(app, "[5, 9]", cb)).getIntValue("code"));
        assertEquals(0, reply(cb -> CommonHttpUtil.getFavList(app, cb)).getJSONArray("data").size());
    }
}
