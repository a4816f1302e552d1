package app.channel.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The channel SDK's XML config: the flat key/value file and the ad/game config. */
@RunWith(RobolectricTestRunner.class)
public class ChannelConfigTest {

    @Test
    public void flatConfigKeepsDirectChildrenOfTheRoot() {
        XmlConfigParser parsed = XmlConfigParser.parseXml("<config><AppId>42</AppId><Channel>csj</Channel><x><y>1</y></x></config>");
        assertEquals("42", parsed.values.get("AppId"));
        assertEquals("csj", parsed.values.get("Channel"));
        assertNull(parsed.values.get("y"));
    }

    @Test
    public void brokenOrEmptyFlatConfigGivesNothing() {
        assertNull(XmlConfigParser.parseXml(""));
        assertNull(XmlConfigParser.parseXml("<config><AppId>42</config>"));
    }

    @Test
    public void adConfigCollectsGamesPositionsAndExtraParams() {
        XmlConfig config = new XmlConfig();
        config.parse("<root><gamelist>a,b,</gamelist><adposition name=\"splash\"/><adposition/>"
                + "<extraparam><key1>v1</key1><key2>v2</key2></extraparam></root>");
        assertEquals(Arrays.asList("a", "b"), config.gameList);
        assertEquals(Arrays.asList("splash"), config.adPositionNames);
        assertEquals("v1", config.extraParams.get("key1"));
        assertEquals("v2", config.extraParams.get("key2"));

        // The same string again is skipped: nothing is appended twice.
        config.parse(config.lastXml);
        assertEquals(2, config.gameList.size());
    }
}
