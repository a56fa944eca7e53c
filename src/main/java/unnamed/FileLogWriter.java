/*
 * Appends log records to protocolSDK.log in the log directory and rotates the file by size.
 * isLoggable resolves the directory once through ProtocolLogger and reports whether file logging
 * may go ahead. On the worker thread, RecordLogTask calls createLogFile before each appendRecord.
 * appendRecord collects text in buffer and writes it out with writeToFile only when more than 2
 * seconds have passed since the last write.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class FileLogWriter {
    /**
     * With 8, a rotated set holds up to nine backups, name.1 through name.9, before the next
     * rotation deletes name.9.
     */
    public static int maxBackupCount = 8;
    public String logDirectory = null;
    public String cachedDirectory = null;
    public boolean directoryExists = false;
    /**
     * Set by checkLogDirectory even when the directory is missing, so the lookup runs only once;
     * directoryExists keeps its result.
     */
    public boolean checked = false;
    public File logFile;
    public boolean alwaysLoggable;
    public StringBuffer buffer;
    /**
     * elapsedRealtime of the last write; it starts at 0, so once the device has been up more than
     * 2 seconds the first record is written at once.
     */
    public long lastFlushTime;

    public FileLogWriter() {
        this.alwaysLoggable = false;
        this.buffer = new StringBuffer();
        this.lastFlushTime = 0L;
    }

    public static void prepareLogFile(FileLogWriter writer) {
        writer.createLogFile();
    }

    public String getCachedDirectory() {
        return this.cachedDirectory;
    }

    public final void checkLogDirectory() {
        this.logDirectory = ProtocolLogger.getLogDirectory();
        File file = new File(this.logDirectory);
        // A plain file at the directory path is deleted, but the directory is never created here,
        // so directoryExists is true only if it already existed.
        if (file.exists() && !file.isDirectory()) {
            file.delete();
        }
        this.checked = true;
        File logDir = new File(this.logDirectory);
        if (logDir.exists() && logDir.isDirectory()) {
            this.directoryExists = true;
        }
    }

    /**
     * Returns false instead of throwing on any failure. Passing true for append appends to the existing
     * contents.
     */
    public final boolean writeToFile(byte[] bytes, boolean append) {
        boolean written = false;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(this.logFile, append);
            fileOutputStream.write(bytes);
            written = true;
        } catch (Exception e) {
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e2) {
                }
            }
        }
        return written;
    }

    public final void createLogFile() {
        if (this.logFile == null) {
            // Created once; rotateLogFiles replaces it with a new File of the same name.
            this.logFile = new File(this.logDirectory, "protocolSDK.log");
        }
        try {
            if (!this.logFile.exists()) {
                // Without a parent directory nothing is created, and writeToFile then fails to
                // open the file and returns false.
                if (this.logFile.getParentFile() != null && !this.logFile.getParentFile().exists()) {
                    return;
                }
                this.logFile.createNewFile();
            } else if (this.logFile.length() > 10485760) {
                rotateLogFiles();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Shifts numbered backups up by one and starts a fresh log file.
    public final void rotateLogFiles() throws IOException {
        String parent = this.logFile.getParent();
        String name = this.logFile.getName();
        File file = new File(parent, this.logFile.getName() + "." + (maxBackupCount + 1));
        if (file.exists()) {
            file.delete();
        }
        // Trace with 8: name.8 becomes name.9, name.7 becomes name.8, and so on down to name.1
        // becoming name.2, which frees name.1 for the live file.
        for (int i = maxBackupCount; i > 0; i--) {
            File backup = new File(parent, this.logFile.getName() + "." + i);
            if (backup.exists()) {
                backup.renameTo(new File(parent, this.logFile.getName() + "." + (i + 1)));
            }
        }
        // The live file becomes the .1 backup, and an empty file is created under the original
        // name.
        this.logFile.renameTo(new File(parent, this.logFile.getName() + ".1"));
        File newFile = new File(parent, name);
        this.logFile = newFile;
        newFile.createNewFile();
    }

    public void appendRecord(String tag, long time, String threadName, String format, Throwable throwable, Object... args) {
        // Record layout is time##/tag:[thread]message then CRLF, with the stack trace and another
        // CRLF when throwable is non-null, e.g. 5000##/Net:[main]sent 3.
        this.buffer.append(time).append("##");
        this.buffer.append("/").append(tag).append(":");
        this.buffer.append("[").append(threadName).append("]");
        ProtocolLogger.appendFormatted(this.buffer, format, args);
        this.buffer.append("\r\n");
        if (throwable != null) {
            this.buffer.append(Log.getStackTraceString(throwable));
            this.buffer.append("\r\n");
        }
        // Buffered records are flushed to disk at most every 2 seconds.
        if (SystemClock.elapsedRealtime() - this.lastFlushTime > 2000) {
            try {
                writeToFile(this.buffer.toString().getBytes("UTF-8"), true);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            this.lastFlushTime = SystemClock.elapsedRealtime();
            // The buffer is emptied after each write attempt, whether or not writeToFile
            // succeeded.
            this.buffer.setLength(0);
        }
    }

    public boolean isLoggable() {
        if (!this.checked) {
            checkLogDirectory();
        }
        // True only after the check, and only when alwaysLoggable is set or the directory existed
        // at check time.
        return this.checked && (this.alwaysLoggable || this.directoryExists);
    }
}
