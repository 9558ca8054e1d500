// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.Pinyin), which no registry serves.
// The app only takes the first letter of toPinyin(c), so this gives the upper-case pinyin initial of a
// Chinese character. The 3755 first-level characters of GB2312 are ordered by pinyin, so the initial
// follows from where the character's GB2312 code falls among the first codes of each initial.
// Any other character (letters, digits, rarer characters) is returned as it is.
package com.github.promeg.pinyinhelper;

import java.nio.charset.Charset;

public final class Pinyin {
    private static final int[] STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA,
            0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private Pinyin() {
    }

    /**
     * Only the initial letter is returned, and only when the platform supports GB2312; TinyPinyin
     * gives the whole upper-case syllable, such as ZHONG, from its own tables.
     */
    public static String toPinyin(char c) {
        if (c >= 0x4E00 && c <= 0x9FA5 && Charset.isSupported("GB2312")) {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            if (bytes.length == 2) {
                int code = (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF);
                for (int i = 0; i < INITIALS.length(); i++) {
                    if (code >= STARTS[i] && code < STARTS[i + 1]) return String.valueOf(INITIALS.charAt(i));
                }
            }
        }
        return String.valueOf(c);
    }
}
