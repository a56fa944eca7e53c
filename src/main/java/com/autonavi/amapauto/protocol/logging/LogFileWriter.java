package com.autonavi.amapauto.protocol.logging;

import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * The log file writer.
 */
class LogFileWriter {

    /**
     * Rotation keeps backups .1 through .(maxBackups + 1); with 8 that is up to nine old files
     * beside the live one.
     */
    public static int maxBackups = 8;
    /**
     * the log directory
     */
    private String logDir = null;
    /**
     * the outside specified path of directory
     */
    private String dirPath = null;
    /**
     * whether the log directory has been initialized
     */
    private boolean dirReady = false;
    /**
     * whether the log path exists as a directory
     */
    private boolean logDirIsDirectory = false;
    /**
     * whether file logging is enabled
     */
    private boolean fileLoggingEnabled = false;
    /**
     * The log file
     */
    private File logFile;
    /**
     * buffered log text waiting to be written
     */
    private StringBuffer pendingLog = new StringBuffer();
    /**
     * The last time the buffered log was written
     */
    private long lastFlushTime = 0;

    /**
     * get the specified path of log directory name.
     *
     * @return path.
     */
    public String getDirPath() {
        return dirPath;
    }

    /**
     * specify the log file directory.
     *
     * @param dirPath specified log file directory.
     */
    public void setDirPath(String dirPath) {
        // Must be assigned before initLogDir, which reads it back through AutoLog.getLogDir.
        this.dirPath = dirPath;
        this.fileLoggingEnabled = true;
        // Cleared so that ensureLogFile builds the file inside the new directory instead of
        // reusing the old path.
        this.logFile = null;
        initLogDir();
        ensureLogFile();
    }

    /**
     * set log file enabled.
     *
     * @param fileLoggingEnabled true, log file enabled , will collect log.
     */
    public void setFileLoggingEnabled(boolean fileLoggingEnabled) {
        this.fileLoggingEnabled = fileLoggingEnabled;
    }

    /**
     * Marks the directory ready even when it does not exist; isLoggable then depends on
     * fileLoggingEnabled alone.
     */
    private void initLogDir() {
        logDir = AutoLog.getLogDir();

        File legacy = new File(logDir);
        // A plain file at the directory path would block creating the directory, so it is removed
        // first.
        if (legacy.exists() && !legacy.isDirectory()) {
            legacy.delete();
        }
        this.dirReady = true;

        File dir = new File(logDir);
        if (this.fileLoggingEnabled && !dir.exists()) {
            dir.mkdirs();
        }
        if (dir.exists() && dir.isDirectory()) {
            this.logDirIsDirectory = true;
        }
    }

    /**
     * Opens and closes the file on every call; any failure is reported only as false.
     */
    private boolean writeBytes(byte[] bytes, boolean append) {
        boolean success = true;
        OutputStream os = null;
        try {
            os = new FileOutputStream(logFile, append);
            os.write(bytes);
        } catch (Exception e) {
            success = false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
        }
        return success;
    }

    /**
     * Creates the file only when its parent directory already exists. The size check runs before
     * the write, so a file can pass 10 MiB (10,485,760 bytes) by one flush before it rotates.
     */
    final void ensureLogFile() {

        if (logFile == null) {
            logFile = new File(logDir, "protocolSDK.log");
        }
        try {
            if (!logFile.exists()) {
                if (logFile.getParentFile() == null || logFile.getParentFile().exists()) {
                    logFile.createNewFile();
                }
            } else if (logFile.length() > 10 * 1024 * 1024) {
                rotateLogFiles();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delete the oldest backup file;
     * shift the remaining backup files up by one index;
     * generate the new log file.
     *
     * @throws IOException create new file error.
     */
    private void rotateLogFiles() throws IOException {
        // Parent directory path; all backups are placed beside the log file.
        String parentDir = logFile.getParent();
        String logFileName = logFile.getName();

        // delete the oldest file.
        File oldestFile = new File(parentDir, logFile.getName() + "." + (maxBackups + 1));
        if (oldestFile.exists()) {
            oldestFile.delete();
        }

        // rotate existing files.
        for (int i = maxBackups; i > 0; i--) {

            File backup = new File(parentDir, logFile.getName() + "." + i);

            if (backup.exists()) {
                backup.renameTo(new File(parentDir, logFile.getName() + "." + (i + 1)));
            }
        }

        // rename current file.
        logFile.renameTo(new File(parentDir, logFile.getName() + ".1"));
        // create new file.
        logFile = new File(parentDir, logFileName);
        logFile.createNewFile();
    }

    /**
     * Append a logging to the pending log buffer,
     *
     * @param tag       tag.
     * @param timems    timestamp.
     * @param thread    thread.
     * @param format    format.
     * @param throwable throwable.
     * @param args      args.
     */
    public void appendLog(String tag, long timems, String thread, String format, Throwable throwable,
                          Object... args) {
        // Line layout: "<millis>##/<tag>:[<thread>]<message>\r\n", followed by the stack trace
        // when there is one.
        pendingLog.append(timems).append("##");
        pendingLog.append("/").append(tag).append(":");
        pendingLog.append("[").append(thread).append("]");
        AutoLog.appendFormatted(pendingLog, format, args);
        pendingLog.append("\r\n");

        if (throwable != null) {
            pendingLog.append(Log.getStackTraceString(throwable));
            pendingLog.append("\r\n");
        }

        // Writes only when more than 2000 ms have passed since the last write; entries logged
        // within that window stay buffered until a later call comes after it.
        if (SystemClock.elapsedRealtime() - lastFlushTime > 2000) {
            // write the buffered log to file.
            try {
                byte[] bytes = pendingLog.toString().getBytes("UTF-8");
                this.writeBytes(bytes, true);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            lastFlushTime = SystemClock.elapsedRealtime();
            // Cleared even when encoding or writing failed, so those entries are dropped rather
            // than retried.
            pendingLog.setLength(0);
        }
    }

    /**
     * whether the log path is available and write the log in file.
     *
     * @return true, if file logging is enabled or the log directory exists
     */
    public boolean isLoggable() {
        if (!dirReady) {
            initLogDir();
        }
        // True when file logging was switched on, or when the log directory already exists.
        return this.dirReady && (this.fileLoggingEnabled || this.logDirIsDirectory);
    }
}
