/*
 * Downloads a URL into the app's files directory, naming the file after the last path segment of
 * the URL, and reports progress through a DownloadListener. downloadFile probes the response code,
 * the length and the name before streaming the body in 1 KB chunks. Every failure ends in
 * onDownloadError instead of an exception, and a File reference is returned either way.
 */
package com.tencent.wecar.tts.client.network;

import android.util.Log;

import com.tencent.wecar.tts.larklite.utils.ContextHolder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpDownloader {

    /**
     * download file
     */
    public static File downloadFile(String urlStr, String savePath, DownloadListener listener) {
        InputStream inputStream = null;
        OutputStream outputStream =  null;
        File file = null;

        try {
            try {
                // every step opens its own connection
                Log.d("HttpConnectionUtil", "responeseCode =  " + openConnection(urlStr).getResponseCode());

                int fileLength = openConnection(urlStr).getContentLength();
                // getContentLength gives -1 when the server sends no Content-Length, and total
                // then passes that -1 on to the listener.
                long total = fileLength;

                // 得到文件名
                String filePathUrl = openConnection(urlStr).getURL().getFile();
                // Takes everything after the last separator: for /voices/a.zip?x=1 this gives
                // a.zip?x=1, whose query the check below removes.
                String fileFullName = filePathUrl.substring(filePathUrl.lastIndexOf(File.separatorChar) + 1);
                Log.d("HttpConnectionUtil", "file name =  " + fileFullName + ", file Length " + fileLength);
                listener.onDownloadStart(0, total, 0);

                // savePath is appended straight after the files directory, so it needs its own
                // leading separator: "/tts" gives <filesDir>/tts/a.zip.
                String dirPath = ContextHolder.getContext().getFilesDir() + savePath + File.separatorChar + fileFullName;
                // Cuts the path at the first question mark, dropping any query carried over from
                // the URL's file part.
                if (dirPath.indexOf("?") != -1) {
                    dirPath = dirPath.substring(0, dirPath.indexOf("?"));
                }

                Log.d("HttpConnectionUtil", "path =  " + dirPath);
                file = new File(dirPath);
                // Creates missing parent directories; without them the FileOutputStream below
                // would fail with an IOException.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }

                outputStream = new FileOutputStream(file);  // 输出文件

                inputStream = new BufferedInputStream(openConnection(urlStr).getInputStream());   // 输入流
                byte[] buffer = new byte[1024];

                int temp;
                long current = 0;
                // A read may return fewer than 1024 bytes, so current sums the real counts and
                // only temp bytes are written each pass.
                while ((temp = inputStream.read(buffer)) != -1) {    // 读取流
                    current += temp;
                    outputStream.write(buffer, 0, temp);  // 写出
                    // An unknown length (0 or -1) gives no percentage.
                    float percent = fileLength > 0 ? current * 100f / fileLength : 0f;
                    Log.d("HttpConnectionUtil", "downloadFile:下载了------->   " + percent);
                    listener.onDownloadProgress(current, total, percent);   // 下载进度
                }

                inputStream.close();
                outputStream.close();
                // Reached only after the whole body has been written and both streams closed.
                listener.onDownloadComplete(file);

            } catch (MalformedURLException e) {
                e.printStackTrace();
                listener.onDownloadError(e.toString());

            } catch (IOException e) {
                e.printStackTrace();
                listener.onDownloadError(e.toString());
            }
        } catch (Throwable e) {
            // any other failure is reported; the file reached so far is returned
            e.printStackTrace();
            listener.onDownloadError(e.toString());
        }

        return file;
    }

    /**
     * Each call opens and connects a new GET connection; asking for the identity encoding keeps
     * the body uncompressed, so the bytes read line up with the reported length.
     */
    public static HttpURLConnection openConnection(String urlStr) throws IOException {
        URL url = new URL(urlStr);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        connection.setRequestProperty("Accept-Encoding", "identity");
        connection.connect();

        return connection;
    }
}
