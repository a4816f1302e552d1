/*
 * Pulls settings out of an XML string with a pull parser: a comma-separated game list, adposition
 * names, and the children of extraparam as a tag-to-text map. parse walks the events once and uses
 * a flag to send each element inside extraparam to the map. It remembers the last input, so the
 * same string is not parsed twice.
 */
package app.channel.config;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlConfig {
    /**
     * Reset to null at the start of each parse; a map is created only when an extraparam element
     * appears.
     */
    public HashMap<String, String> extraParams;

    final public ArrayList<String> gameList = new ArrayList<>();

    final public ArrayList<String> adPositionNames = new ArrayList<>();

    /**
     * Set even when parsing fails, so the same failing string is not retried.
     */
    public String lastXml;

    public void parse(String xml) {
        if (lastXml != null && lastXml.equals(xml))
            return;
        // True between an extraparam start tag and its end tag.
        boolean finished = false;
        ArrayList dataList = null;
        AdEntry adInfo = null;
        HashMap<String, String> params = null;
        extraParams = null;
        XmlPullParser parser = Xml.newPullParser();
        // 将xml数据转化为输入流

        ByteArrayInputStream is = new ByteArrayInputStream(xml.getBytes());
        try {
            // 初始化parser
            parser.setInput(is, "utf-8");
            // 取得当前事件类型
            int eventType = parser.getEventType();
            String tagName = null;
            // 如果事件不是文档结束事件
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    // 如果事件是开始元素事件
                    case XmlPullParser.START_TAG: {
                        tagName = parser.getName();
                        if ("adlist".equals(tagName)) {
                            dataList = new ArrayList();
                        } else if ("videolist".equals(tagName)) {
                            dataList = new ArrayList();
                        } else if ("toollist".equals(tagName)) {
                            dataList = new ArrayList();
                        } else if ("poplist".equals(tagName)) {
                            dataList = new ArrayList();
                        } else if ("actionlist".equals(tagName)) {
                            dataList = new ArrayList();
                        } else if ("ad".equals(tagName)) {
                            // The ad's attributes go into a fresh map keyed by attribute name; the
                            // entry is added to the list at the ad's end tag.
                            params = new HashMap<>();
                            for (int i = 0; i < parser.getAttributeCount(); ++i) {
                                String key = parser.getAttributeName(i);
                                String value = parser.getAttributeValue(i);
                                params.put(key, value);
                            }
                            adInfo = new AdEntry(params);
                        } else if ("extraparam".equals(tagName)) {
                            extraParams = new HashMap<>();
                            finished = true;
                        } else if (finished){
                            String value = parser.nextText();
                            extraParams.put(tagName, value);
                        } else if ("gamelist".equals(tagName)) {
                            // Appends to gameList without clearing it, so "a,b" adds "a" and "b"
                            // after any earlier entries; empty text adds nothing.
                            String value = parser.nextText();
                            if (value.length() > 0) {
                                String[] split = value.split(",");
                                if (split.length > 0) {
                                    Collections.addAll(gameList, split);
                                }
                            }
                        } else if ("adposition".equals(tagName)) {
                            // An adposition without a name attribute is skipped; names are
                            // appended across calls as well.
                            String name = parser.getAttributeValue(null, "name");
                            if (name != null) {
                                adPositionNames.add(name);
                            }
                        }
                        break;
                    }
                    // 如果事件是结束元素事件
                    case XmlPullParser.END_TAG:
                        tagName = parser.getName();
                        if ("ad".equals(tagName)) {
                            if (dataList != null) {
                                dataList.add(adInfo);
                            }
                        } else if ("extraparam".equals(tagName)) {
                            finished = false;
                        }
                        break;
                }
                // 让parser获取下一事件
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        lastXml = xml;
    }
}
