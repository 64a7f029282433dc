/*
 * Checks the app's user and poem-music services end to end against the server that ServerTest
 * provides. One test looks a logged-in user up again by id; the other checks that a failed request
 * still comes back through the callback.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.login.UserService;
import app.poem.online.PoemMusicApi;
import com.weldera.common.core.storge.onLine.OnLinePoemMusicList;
import com.weldera.common.core.storge.onLine.OnLineUserInfo;
import testsupport.ServerTest;

/** Issue 3: the app's registry services against the stand-in server (E2 and the HTTP path). */
public class StandInServerTest extends ServerTest {

    private static Object service(String name) {
        // Services are fetched by name from the Robolectric application, so the tests drive the
        // same instances the app registers.
        return RuntimeEnvironment.getApplication().getSystemService(name);
    }

    @Test
    public void deviceUserIsCreatedThenFoundAgain() {
        UserService users = login();
        int id = Integer.parseInt(users.getUserId());
        assertTrue(id > 0);

        Result<OnLineUserInfo> again = new Result<>();
        // Refreshing must return the same id, which shows the server found the existing user
        // instead of creating another.
        users.refreshUser(again);
        await(again::arrived);
        assertTrue(again.success);
        assertEquals(id, again.data.id);
    }

    @Test
    public void serverFailureReachesCallerAsNoSuccess() {
        UserService users = login();
        // The request below is one the server fails; the result must still arrive, with success
        // false.
        Result<OnLinePoemMusicList> list = new Result<>();
        ((PoemMusicApi) service("poem_music_service")).getPoemMusicList(users.getUserId(), "-1", list);
        await(list::arrived);
        assertFalse(list.success);
    }
}
