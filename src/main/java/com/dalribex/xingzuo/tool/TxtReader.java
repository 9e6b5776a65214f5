package com.dalribex.xingzuo.tool;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class TxtReader{
    /**
     * Decodes the stream as UTF-8 and ends every line with "\n", including the last. For example,
     * "a\r\nb" becomes "a\nb\n". On an IOException the trace is printed and the text read so far
     * is returned. The stream is not closed here.
     */
    public static String getString(InputStream fis) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(fis, "utf-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * A relative path is resolved against the process working directory. The file is closed after
     * reading; a file that can't be opened prints its trace and gives "".
     */
    public static String getString(String fileName) {
        File mFile = new File(fileName);
        try (FileInputStream fis = new FileInputStream(mFile)) {
            return TxtReader.getString(fis);
        } catch (IOException e1) {
            e1.printStackTrace();
            return "";
        }
    }


}
