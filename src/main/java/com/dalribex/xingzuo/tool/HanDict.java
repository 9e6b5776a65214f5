package com.dalribex.xingzuo.tool;

import com.dalribex.xingzuo.base.BaseApplication;
import com.xiaoshuang.xingzuomm.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stroke counts of the CJK ideographs U+4E00..U+9FA5, from Unihan's kTotalStrokes (the first value
 * where there are two). res/raw/handict holds one ASCII byte per code point in order:
 * (char) ('0' + strokes), or '~' for no count. Generated in Python from unicode-data's
 * Unihan_IRGSources.txt.bz2, with d mapping code point to strokes:
 * ''.join(chr(48 + d[c]) if c in d else '~' for c in range(0x4E00, 0x9FA6))
 */
public class HanDict {
    private static final char FIRST = '\u4E00';
    private static final char LAST = '\u9FA5';
    private static final char NO_COUNT = '~';

    private static byte[] data;

    /**
     * Returns a string whose length is the stroke count of the first character of c, e.g. "一一一一"
     * for "王". Returns "" for null, "", or a character outside U+4E00..U+9FA5 or without a count.
     */
    public static String getBH(String c) {
        if (c == null || c.length() == 0) {
            return "";
        }
        char ch = c.charAt(0);
        if (ch < FIRST || ch > LAST) {
            return "";
        }
        byte[] d = load();
        if (d == null) {
            return "";
        }
        int b = d[ch - FIRST] & 0xff;
        if (b <= '0' || b >= NO_COUNT) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = '0'; i < b; i++) {
            sb.append('一');
        }
        return sb.toString();
    }

    // Reads the table on first use; stays null (and is retried) if reading fails. A short file
    // leaves zero bytes, which read as "no count".
    private static synchronized byte[] load() {
        if (data != null) {
            return data;
        }
        try (InputStream in = BaseApplication.getInstance().getResources().openRawResource(R.raw.handict)) {
            byte[] buf = new byte[LAST - FIRST + 1];
            int n = 0;
            int r;
            while (n < buf.length && (r = in.read(buf, n, buf.length - n)) > 0) {
                n += r;
            }
            data = buf;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }
}
