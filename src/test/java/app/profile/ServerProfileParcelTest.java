package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerProfileParcelTest {
    // Robolectric makes a new DtApplication for each test in the same JVM; each starts Koin.
    @After
    public void stopKoin() {
        GlobalContext.stopKoin();
    }

    /**
     * Writes the profile and reads it back through one Parcel; recycle runs in finally, so a
     * failed assertion still returns the parcel to the pool.
     */
    private static ServerProfile roundTrip(ServerProfile profile) {
        Parcel parcel = Parcel.obtain();
        try {
            profile.writeToParcel(parcel, 0);
            // Rewind before reading; otherwise createFromParcel starts at the end of the written
            // data.
            parcel.setDataPosition(0);
            ServerProfile read = ServerProfile.CREATOR.createFromParcel(parcel);
            // Everything written must have been read back.
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void profileWithAllPartsSurvivesParcel() {
        ArrayList<Integer> routes = new ArrayList<>();
        routes.add(7300);
        routes.add(7400);
        ServerProfile profile = new ServerProfile("name", new Credentials("sni.example", "GET / HTTP/1.1[crlf][crlf]"),
                "remark", "group", new AuthConfig("user", "pass", "realm"), new Endpoint("proxy.local", 8080),
                new Endpoint("server.local", 443), "ssh", "22", "sni", "obfs", "pin", "10 mbps", 1500, 1080,
                true, "20000-30000", 30, new DnsServers("127.0.0.1", "127.0.0.2"), routes, "SSL_PROXY", "TLSv1.3");

        ServerProfile read = roundTrip(profile);

        // A separate instance that is still equal shows every field was rebuilt from the parcel,
        // not the same reference handed back.
        assertNotSame(profile, read);
        assertEquals(profile, read);
        assertEquals(profile.hashCode(), read.hashCode());
        // Each part is checked on its own, so a failure names the part whose equality broke.
        assertEquals(profile.credentials, read.credentials);
        assertEquals(profile.auth, read.auth);
        assertEquals(profile.proxy, read.proxy);
        assertEquals(profile.server, read.server);
        assertEquals(profile.dnsServer, read.dnsServer);
        assertEquals(routes, read.routes);
    }

    @Test
    public void nullablePartsStayNull() {
        // Null credentials and routes must come back as null, not as empty objects or an empty
        // list.
        ServerProfile profile = new ServerProfile("name", null, null, null, new AuthConfig(null, null, null),
                new Endpoint("", 0), new Endpoint("server.local", 22), "ssh", "22", null, null, null, null, 0, 0,
                false, "", 0, new DnsServers("127.0.0.1", "127.0.0.2"), null, "SSH_DIRECT", "");

        ServerProfile read = roundTrip(profile);

        assertEquals(profile, read);
        assertNull(read.credentials);
        assertNull(read.routes);
    }
}
