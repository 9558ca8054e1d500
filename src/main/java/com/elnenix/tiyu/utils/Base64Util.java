/*
 * Converts between bytes and Base64 text, and turns files into Base64 strings. Encode and the
 * decode methods are a hand-written pair: Encode puts a space after every 15 four-character
 * groups, and decodeTo skips it. fileToBase64 first writes a session-based mark into the file's
 * EXIF data through encodeFile, while picFileToBase64 encodes the file as it is.
 */
package com.elnenix.tiyu.utils;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

public class Base64Util {
    public static final char[] encodeTable = new char[] { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L',
            'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/' };

    /**
     * 二进制转BASE64
     */
    public static byte[] Encode(byte[] from) throws UnsupportedEncodingException {
        StringBuffer to = new StringBuffer((int) (from.length * 3 / 2));
        int num = 0;
        char currByte = 0;
        int i;
        // The loop takes whole three-byte groups only, and stopping before length - 2 keeps i + 2
        // in range. For 5 bytes it runs once with i = 0 and leaves i = 3.
        for (i = 0; i < from.length - 2; i += 3) {
            num = (from[i] & 0xFF) << 16 | (from[i + 1] & 0xFF) << 8 | (from[i + 2]) & 0xFF;
            to.append(encodeTable[(num >> 18) & 0x3F]);
            to.append(encodeTable[(num >> 12) & 0x3F]);
            to.append(encodeTable[(num >> 6) & 0x3F]);
            to.append(encodeTable[num & 0x3F]);
            currByte++;
            // a space after every 15 groups
            if (currByte >= 15) {
                to.append(" ");
                currByte = 0;
            }
        }
        // After the loop, i equals length - 2 when two bytes remain, length - 1 when one remains,
        // and length when none do. For 5 bytes, i = 3 takes this branch and gives three characters
        // and one '='.
        if (i == from.length - 2) {
            // 处理最后两个字符
            num = (from[i] & 0xFF) << 16 | (from[i + 1] & 0xFF) << 8;
            to.append(encodeTable[(num >> 18) & 0x3F]);
            to.append(encodeTable[(num >> 12) & 0x3F]);
            to.append(encodeTable[(num >> 6) & 0x3F]);
            to.append("=");
        } else if (i == from.length - 1) {
            // 处理最后一个字符
            num = (from[i] & 0xFF) << 16;
            to.append(encodeTable[(num >> 18) & 0x3F]);
            to.append(encodeTable[(num >> 12) & 0x3F]);
            to.append("==");
        }
        // The output text is ASCII, so the UTF8 bytes match the characters one to one.
        return to.toString().getBytes("UTF8");
    }

    /**
     * Maps a Base64 character back to its 6-bit value. '=' counts as 0, so padding adds no bits,
     * and any other character throws.
     */
    public static int decodeChar(char ch) {
        if (ch >= 'A' && ch <= 'Z') {
            return ch - 'A';
        } else if (ch >= 'a' && ch <= 'z') {
            return ch - 'a' + 26;
        } else if (ch >= '0' && ch <= '9') {
            return ch - '0' + 26 + 26;
        } else if (ch == '+') {
            return 62;
        } else if (ch == '/') {
            return 63;
        } else if (ch == '=') {
            return 0;
        }
        throw new RuntimeException("unexpected code: " + ch);
    }

    /**
     * Reads four characters per group without checking that four remain, so a cut-short group
     * throws StringIndexOutOfBoundsException. Whitespace is skipped only between groups. For
     * "QQ==", each 'Q' is 16 and num is 0x410000, so one byte 0x41 is written and the '=' in third
     * place stops decoding.
     */
    public static void decodeTo(String message, OutputStream out) throws IOException {
        int len = message.length();
        int i = 0;
        while (true) {
            while (i < len && message.charAt(i) <= ' ') i++; // skip white space
            if (i == len) break;
            int num = (decodeChar(message.charAt(i)) << 18) + (decodeChar(message.charAt(i + 1)) << 12)
                + (decodeChar(message.charAt(i + 2)) << 6) + decodeChar(message.charAt(i + 3));
            out.write(num >> 16 & 0xFF);
            // Padding ends the input: '=' in the third place means the group held one byte, and
            // '=' in the fourth place means it held two.
            if (message.charAt(i + 2) == '=') break;
            out.write(num >> 8 & 0xFF);
            if (message.charAt(i + 3) == '=') break;
            out.write(num & 0xFF);
            i += 4;
        }
    }

    public static byte[] decode(String str) {
        // ISO-8859-1 maps each char below 256 to one byte, and decode(byte[]) turns the bytes back
        // into a String with the platform default charset.
        return decode(str.getBytes(StandardCharsets.ISO_8859_1));
    }

    public static byte[] decode(byte[] bytes) {
        String message = new String(bytes);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            decodeTo(message, outputStream);
        } catch (IOException e) {
            // The IOException is rethrown unchecked, without its message or cause.
            throw new RuntimeException();
        }
        byte[] result = outputStream.toByteArray();
        try {
            outputStream.close();
        } catch (IOException e) {
            System.err.println("Error while decoding BASE64: " + e.toString());
        }
        return result;
    }


    public static void encodeFile(Context context, File file) {
        // Without a stored session value, the file is left unchanged.
        String mark = Utils.getString(context, "SESSION_VALUE");
        if (mark == null || mark.isEmpty()) {
            return;
        }

        // Seconds since the epoch, not milliseconds.
        String timestamp = String.valueOf(System.currentTimeMillis()/1000);
        mark = JTPhotoMarkEncoder.markWithTime(timestamp, mark);

        if (mark != null && !mark.isEmpty()) {
            // This writes into the file on disk, so the file is changed before fileToBase64 reads
            // it.
            boolean success = JTPhotoExifMarker.addMarkToJPEGFile(file, mark);
            Log.d("JTPhotoMark", "EXIF Mark 写入结果: " + success);
        }
    }

    public static String fileToBase64(Context context, File file) {
    	if (file == null || !file.exists()) return null;
        // The mark is written before reading, so the encoded bytes include it.
        encodeFile(context, file);
        ByteArrayOutputStream outPut = new ByteArrayOutputStream();
        FileInputStream is = null;
        try {
			is = new FileInputStream(file);
	        byte[] bytes = new byte[4096];
	        // Reads the whole file into memory in 4 KB chunks.
	        for (int len = -1; (len = is.read(bytes)) != -1;) {
	            outPut.write(bytes, 0, len);
	        }
	        // NO_WRAP gives a single line with no line breaks. The finally block still closes both
	        // streams after this return.
	        return Base64.encodeToString(outPut.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
			Log.e("snow", "fileToBase64 error", e);
		} finally {
			if (null != is) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
			try {
				outPut.close();
			} catch (IOException e) {
			}
		}
        // Reached only after an IOException, which is logged.
        return null;
    }

    /**
     * Works like fileToBase64 but without writing the mark, so the file is encoded as it is on
     * disk.
     */
    public static String picFileToBase64(Context context, File file) {
    	if (file == null || !file.exists()) return null;
        ByteArrayOutputStream outPut = new ByteArrayOutputStream();
        FileInputStream is = null;
        try {
			is = new FileInputStream(file);
	        byte[] bytes = new byte[4096];
	        for (int len = -1; (len = is.read(bytes)) != -1;) {
	            outPut.write(bytes, 0, len);
	        }
	        return Base64.encodeToString(outPut.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
			Log.e("snow", "fileToBase64 error", e);
		} finally {
			if (null != is) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
			try {
				outPut.close();
			} catch (IOException e) {
			}
		}
        return null;
    }
}
