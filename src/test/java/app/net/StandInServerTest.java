package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.activation.ActivationApi;
import app.helper.GridRefreshHelper;
import app.login.UserService;
import app.poem.online.PoemMusicApi;
import com.weldera.common.core.storge.onLine.OnLineActivationCode;
import com.weldera.common.core.storge.onLine.OnLinePoemMusicList;
import com.weldera.common.core.storge.onLine.OnLineUserInfo;
import testsupport.ServerTest;

/** Issue 3: the app's registry services against the stand-in server (E2 and the HTTP path). */
public class StandInServerTest extends ServerTest {

    private static Object service(String name) {
        return RuntimeEnvironment.getApplication().getSystemService(name);
    }

    @Test
    public void deviceUserIsCreatedThenFoundAgain() {
        UserService users = login();
        int id = Integer.parseInt(users.getUserId());
        assertTrue(id > 0);

        Result<OnLineUserInfo> again = new Result<>();
        users.refreshUser(again);
        await(again::arrived);
        assertTrue(again.success);
        assertEquals(id, again.data.id);
    }

    @Test
    public void musicListAndNicknameUpdateRoundTrip() {
        UserService users = login();
        Result<OnLinePoemMusicList> list = new Result<>();
        ((PoemMusicApi) service("poem_music_service")).getPoemMusicList(users.getUserId(), "0", list);
        await(list::arrived);
        assertTrue(list.success);
        assertEquals(10, list.data.poemMusicList.size());
        assertEquals("静夜思", list.data.poemMusicList.get(0).getPoemMusicTitle());

        Result<OnLineUserInfo> update = new Result<>();
        users.updateNickname(update, "Du Fu");
        await(update::arrived);
        assertTrue(update.success);
        assertEquals("Du Fu", update.data.nickName);
        assertEquals("Du Fu", users.getAvatar()); // the display name, as MeFragment reads it
    }

    @Test
    public void serverFailureReachesCallerAsNoSuccess() {
        UserService users = login();
        Result<OnLinePoemMusicList> list = new Result<>();
        ((PoemMusicApi) service("poem_music_service")).getPoemMusicList(users.getUserId(), "-1", list);
        await(list::arrived);
        assertFalse(list.success);
    }

    @Test
    public void activationCodeIsRefused() {
        login();
        ActivationApi activation = (ActivationApi) service("ActivationCodeService");
        Result<OnLineActivationCode> check = new Result<>();
        activation.activate("ABCD1234EFGH5678", check);
        await(check::arrived);
        assertFalse(check.data.isSuccess());
        assertFalse(activation.isActivated());
        assertTrue(GridRefreshHelper.isActivationRequired());
    }
}
